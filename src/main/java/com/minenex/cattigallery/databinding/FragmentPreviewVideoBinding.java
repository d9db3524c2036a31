/*
 * Holds typed references to the views of the fragment_preview_video layout, so callers can reach
 * them without their own id lookups. The static inflate method builds the layout and optionally
 * attaches it. It then resolves each required child by id in a fixed order and hands all nine
 * children plus the root to the constructor in one call. If any child is absent, it throws a
 * NullPointerException naming that id instead of returning a partly filled object. The fields are
 * final and set only by the constructor.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.minenex.cattigalleryos.R;

public final class FragmentPreviewVideoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView btnBack;

   @NonNull
   public final ImageView btnPlayPause;

   @NonNull
   public final ConstraintLayout groupController;

   /**
    * Video surface from the ExoPlayer UI library; the binding only holds it and sets up no player.
    */
   @NonNull
   public final PlayerView playerView;

   @NonNull
   public final AppCompatSeekBar seekTime;

   @NonNull
   public final ConstraintLayout toolbar;

   @NonNull
   public final TextView tvTimeCurrent;

   @NonNull
   public final TextView tvTimeDuration;

   /**
    * Typed as plain View, so a view of any class found under this id satisfies the lookup.
    */
   @NonNull
   public final View viewContent;

   public FragmentPreviewVideoBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView btnBack, @NonNull ImageView btnPlayPause,
       @NonNull ConstraintLayout groupController, @NonNull PlayerView playerView,
       @NonNull AppCompatSeekBar seekTime, @NonNull ConstraintLayout toolbar,
       @NonNull TextView tvTimeCurrent, @NonNull TextView tvTimeDuration,
       @NonNull View viewContent) {
     this.rootView = rootView;
     this.btnBack = btnBack;
     this.btnPlayPause = btnPlayPause;
     this.groupController = groupController;
     this.playerView = playerView;
     this.seekTime = seekTime;
     this.toolbar = toolbar;
     this.tvTimeCurrent = tvTimeCurrent;
     this.tvTimeDuration = tvTimeDuration;
     this.viewContent = viewContent;
   }

   @Override
   @NonNull
   public final View getRoot() {
     // Returns the same object that inflate cast to ConstraintLayout, typed as View to match the
     // ViewBinding interface.
     return rootView;
   }

   @NonNull
   public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates with attach set to false even when attaching, so the parent only supplies layout
     // params and the returned view is the layout's own root rather than the parent. A null parent
     // is allowed only when attachToParent is false, because the next step calls addView on it.
     View rootView = inflater.inflate(R.layout.fragment_preview_video, parent, false);
     if (attachToParent) {
       parent.addView(rootView);
     }
     // Look up every required child; stop at the first one that is missing.
     int id;
     // A failed lookup breaks out of the labeled block while id still holds the id being sought,
     // which is what the code after the block reports. Success returns from inside the block, so
     // reaching the code after it always means some view was missing.
     missingId: {
       id = R.id.btnBack;
       ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
       if (btnBack == null) {
         break missingId;
       }

       id = R.id.btnPlayPause;
       ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
       if (btnPlayPause == null) {
         break missingId;
       }

       id = R.id.groupController;
       ConstraintLayout groupController = ViewBindings.findChildViewById(rootView, id);
       if (groupController == null) {
         break missingId;
       }

       id = R.id.playerView;
       PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
       if (playerView == null) {
         break missingId;
       }

       id = R.id.seekTime;
       AppCompatSeekBar seekTime = ViewBindings.findChildViewById(rootView, id);
       if (seekTime == null) {
         break missingId;
       }

       id = R.id.toolbar;
       ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }

       id = R.id.tvTimeCurrent;
       TextView tvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
       if (tvTimeCurrent == null) {
         break missingId;
       }

       id = R.id.tvTimeDuration;
       TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
       if (tvTimeDuration == null) {
         break missingId;
       }

       id = R.id.viewContent;
       View viewContent = ViewBindings.findChildViewById(rootView, id);
       if (viewContent == null) {
         break missingId;
       }

       // The cast requires the layout's top view to be a ConstraintLayout; another root type
       // throws ClassCastException here, after every child lookup has passed.
       return new FragmentPreviewVideoBinding((ConstraintLayout) rootView, btnBack, btnPlayPause,
           groupController, playerView, seekTime, toolbar, tvTimeCurrent, tvTimeDuration,
           viewContent);
     }
     // getResourceName turns the numeric id into a string of the form package:id/seekTime, so the
     // message names the view that was not found rather than a bare number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
