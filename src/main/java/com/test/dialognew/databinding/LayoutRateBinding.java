/*
 * View binding for the rate layout: it keeps the root RelativeLayout, the rate button, five star
 * images and five wave images as final fields. bind looks up each expected child id in a fixed
 * order and stops at the first one it cannot find with a NullPointerException naming that id. Only
 * when all are present does it build the binding. Six more ids must exist but are not kept as
 * fields.
 */
package com.test.dialognew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import com.minenex.common.text.TextViewSemiBold;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class LayoutRateBinding implements ViewBinding
{

	@Override
	public final View getRoot() {
		// Returns the view passed to bind, which bind casts to RelativeLayout.
		return rootView;
	}

	/**
	 * Each view field is the child found under its matching id and is never null once bind has
	 * returned.
	 */
	public final TextViewSemiBold btnRate2;
	public final ImageView ivStar1;
	public final ImageView ivStar2;
	public final ImageView ivStar3;
	public final ImageView ivStar4;
	public final ImageView ivStar5;
	public final ImageView ivWave1;
	public final ImageView ivWave2;
	public final ImageView ivWave3;
	public final ImageView ivWave4;
	public final ImageView ivWave5;
	/**
	 * The root is the view handed to bind itself, not one of its children.
	 */
	public final RelativeLayout rootView;

	/**
	 * Only stores references; lookup and validation happen in bind.
	 */
	public LayoutRateBinding(RelativeLayout rootView, TextViewSemiBold btnRate2, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, ImageView ivWave1, ImageView ivWave2, ImageView ivWave3, ImageView ivWave4, 
			ImageView ivWave5)
	{
		this.rootView = rootView;
		this.btnRate2 = btnRate2;
		this.ivStar1 = ivStar1;
		this.ivStar2 = ivStar2;
		this.ivStar3 = ivStar3;
		this.ivStar4 = ivStar4;
		this.ivStar5 = ivStar5;
		this.ivWave1 = ivWave1;
		this.ivWave2 = ivWave2;
		this.ivWave3 = ivWave3;
		this.ivWave4 = ivWave4;
		this.ivWave5 = ivWave5;
	}

	public static LayoutRateBinding bind(View view) {
		// viewId always holds the id being looked up, so a failed lookup reports that id. For
		// example, if ivStar3 is missing, its branch throws with viewId set to R.id.ivStar3.
		int viewId = R.id.btnRate2;
		// findChildViewById searches the descendants of view, not view itself. Its result type
		// follows the assignment, so a view of another class under this id ends in
		// ClassCastException.
		TextViewSemiBold btnRate2 = ViewBindings.findChildViewById(view, R.id.btnRate2);
		if (btnRate2 != null) {
			viewId = R.id.imThbest;
			// imThbest and img must exist, but their views are not kept.
			if (ViewBindings.findChildViewById(view, R.id.imThbest) != null) {
				viewId = R.id.img;
				if (ViewBindings.findChildViewById(view, R.id.img) != null) {
					viewId = R.id.ivStar1;
					ImageView ivStar1 = ViewBindings.findChildViewById(view, R.id.ivStar1);
					if (ivStar1 != null) {
						viewId = R.id.ivStar2;
						ImageView ivStar2 = ViewBindings.findChildViewById(view, R.id.ivStar2);
						if (ivStar2 != null) {
							viewId = R.id.ivStar3;
							ImageView ivStar3 = ViewBindings.findChildViewById(view, R.id.ivStar3);
							if (ivStar3 != null) {
								viewId = R.id.ivStar4;
								ImageView ivStar4 = ViewBindings.findChildViewById(view, R.id.ivStar4);
								if (ivStar4 != null) {
									viewId = R.id.ivStar5;
									ImageView ivStar5 = ViewBindings.findChildViewById(view, R.id.ivStar5);
									if (ivStar5 != null) {
										viewId = R.id.ivWave1;
										ImageView ivWave1 = ViewBindings.findChildViewById(view, R.id.ivWave1);
										if (ivWave1 != null) {
											viewId = R.id.ivWave2;
											ImageView ivWave2 = ViewBindings.findChildViewById(view, R.id.ivWave2);
											if (ivWave2 != null) {
												viewId = R.id.ivWave3;
												ImageView ivWave3 = ViewBindings.findChildViewById(view, R.id.ivWave3);
												if (ivWave3 != null) {
													viewId = R.id.ivWave4;
													ImageView ivWave4 = ViewBindings.findChildViewById(view, R.id.ivWave4);
													if (ivWave4 != null) {
														viewId = R.id.ivWave5;
														ImageView ivWave5 = ViewBindings.findChildViewById(view, R.id.ivWave5);
														if (ivWave5 != null) {
															viewId = R.id.layoutRate;
															// layoutRate, rlRateApp, tvContents and tvRate are
															// likewise required and not kept.
															if (ViewBindings.findChildViewById(view, R.id.layoutRate) != null) {
																viewId = R.id.rlRateApp;
																if (ViewBindings.findChildViewById(view, R.id.rlRateApp) != null) {
																	viewId = R.id.tvContents;
																	if (ViewBindings.findChildViewById(view, R.id.tvContents) != null) {
																		viewId = R.id.tvRate;
																		if (ViewBindings.findChildViewById(view, R.id.tvRate) != null) {
                                                                            // The root is cast to RelativeLayout, so bind fails
                                                                            // with ClassCastException for any other root type.
                                                                            return new LayoutRateBinding((RelativeLayout) view, btnRate2, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivWave1, ivWave2, ivWave3, ivWave4, ivWave5);
                                                                        } else {
																			// getResourceName turns the id into its full
																			// "package:type/entry" name for the message.
																			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
																		}
                                                                    } else {
																		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
																	}
																} else {
																	throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
																}
															} else {
																throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
															}
														} else {
															throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
														}
													} else {
														throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
													}
												} else {
													throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
												}
											} else {
												throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
											}
										} else {
											throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
										}
									} else {
										throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
									}
								} else {
									throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
								}
							} else {
								throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
							}
						} else {
							throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
						}
					} else {
						throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
					}
				} else {
					throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
				}
			} else {
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
			}
		} else {
			// Reached when the first lookup, btnRate2, fails.
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
		}
	}
}
