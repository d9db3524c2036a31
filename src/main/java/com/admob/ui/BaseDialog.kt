package com.admob.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.admob.getScreenWidth

/**
 * Base class for custom dialogs using View Binding.
 *
 * This class simplifies the creation of dialogs with layouts that use View Binding,
 * handling common tasks like setting content view, cancelability, and screen width.
 *
 * @param V The type of View Binding for the dialog's layout.
 * @property context The context for the dialog.
 */
abstract class BaseDialog<V : ViewDataBinding>(context: Context, private val gravity: Int = Gravity.CENTER) :
    Dialog(context) {
    /**
     * The View Binding instance for the dialog's layout.
     */
    abstract val binding: V

    /**
     * Callback invoked when the view is ready to be displayed.
     *
     * Subclasses should implement this method to perform view-related initialization,
     * such as setting up listeners or data binding.
     */
    abstract fun onViewReady()

    /**
     * Indicates whether the dialog can be cancelled by the user (e.g., by touching outside or pressing the back button).
     *
     * @return `true` if the dialog is cancelable, `false` otherwise. Defaults to `false`.
     */
    open fun isCancelable(): Boolean {
        return false
    }

    /**
     * Called when the dialog is first created.
     *
     * @param savedInstanceState If the dialog is being re-initialized after
     *     previously being shut down, then this Bundle contains the data it most
     *     recently supplied. Otherwise, it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding.root is read during creation, so a subclass must have binding ready before the
        // dialog is first shown.
        super.onCreate(savedInstanceState)
        // Set the content view using the dialog's View Binding root.

        setContentView(binding.root)
    }

    /**
     * Sets the content view of the dialog.
     *
     * This method is overridden to configure the dialog's cancelability
     * and then notify [onViewReady].
     *
     * @param view The view to set as the content of the dialog.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        // Both flags read isCancelable(), so back press and touching outside are allowed or
        // blocked together.
        setCancelable(isCancelable())
        setCanceledOnTouchOutside(isCancelable())
        // This runs on every setContentView call, so setting the content again runs onViewReady
        // again.
        onViewReady()
    }

    /**
     * Shows the dialog.
     *
     * This method is overridden to set the dialog's layout width based on a
     * percentage of the screen width. You can customize this behavior by
     * overriding [getWidthPercent].
     */
    override fun show() {
        // Size, background and gravity are applied after super.show(), and again on every later
        // show().
        super.show()

        // Calculate and set the dialog's width to a percentage of the screen width.
        val screenWidth = getScreenWidth()
        // The result is truncated to whole pixels. For example, a 1080 px screen at 0.85 gives 918
        // px.
        val dialogWidth = (screenWidth * getWidthPercent()).toInt()
        window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        // Set a transparent background for the dialog window.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(gravity)
    }

    /**
     * Defines the percentage of the screen width that the dialog should occupy.
     *
     * @return A float representing the width percentage (e.g., 0.85f for 85% of the screen width).
     *         Defaults to 0.85f.
     */
    open fun getWidthPercent(): Float {
        return 0.85f
    }

    /**
     * Ignores the given layout resource ID and uses the [binding] root as the content view instead.
     *
     * @param layoutResID This parameter is ignored.
     */
    final override fun setContentView(@LayoutRes layoutResID: Int) {
        // This is final, and it always uses binding.root whatever layout id is passed. It applies
        // cancelability before onViewReady, in the same order as the View overload.
        super.setContentView(binding.root)
        setCancelable(isCancelable())
        setCanceledOnTouchOutside(isCancelable())
        onViewReady()
    }
}
