package com.admob.ui.dialogs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.admob.ads.databinding.DialogWelcomeBackResumeBinding
import com.admob.delay
import com.admob.ui.BaseDialog

/**
 * A dialog that appears when the user returns to the app.
 * It provides a "Welcome Back" message and a button to return to the app.
 *
 * @param context The context to create the dialog in.
 * @param onGotoApp A lambda function to be invoked when the "Go to App" button is clicked.
 */
class DialogWelcomeBackAds(
    context: Context,
    private val onGotoApp: () -> Unit
) : BaseDialog<DialogWelcomeBackResumeBinding>(context) {

    /**
     * The view binding for the dialog's layout.
     */
    override val binding: DialogWelcomeBackResumeBinding =
        DialogWelcomeBackResumeBinding.inflate(LayoutInflater.from(context))

    /**
     * Called when the view is ready to be manipulated.
     * Sets up the click listener for the "Go to App" button.
     */
    override fun onViewReady() {
        binding.btnGotoApp.setOnClickListener {
            onGotoApp()
            // onGotoApp runs first. Dismissal is deferred by delay(200), so the dialog is still
            // showing while the callback starts its work.
            delay(200) {
                this.dismiss()
            }
        }
    }

    /**
     * Shows the dialog and sets its layout parameters.
     * The dialog fills the whole screen, and the background is made transparent.
     */
    override fun show() {
        // super.show() has already set the width to a share of the screen. The setLayout below
        // replaces that, so this dialog fills the whole window.
        super.show()

        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)


    }
}
