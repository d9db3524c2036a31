/*
 * Builds and shows the app's dialogs, bottom sheets and in-layout overlays, each from one call
 * that inflates a layout, shows it, binds its views and wires the buttons to lambdas from the
 * caller. The dialog functions follow the same order: inflate the layout, create a
 * BottomSheetDialog or a non-cancelable AlertDialog, clear its window background, show it, then
 * bind the views and attach listeners. Results go back to the caller only through the lambdas. Two
 * functions instead add a view into a caller's FrameLayout and remove it themselves. Nothing is
 * kept between calls; each call inflates fresh views.
 */
package com.minenex.cattigallery.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.DialogAlertBinding
import com.minenex.cattigallery.databinding.DialogBottomDeleteBinding
import com.minenex.cattigallery.databinding.DialogBottomMoreDetailBinding
import com.minenex.cattigallery.databinding.DialogBottomMoreGalleryBinding
import com.minenex.cattigallery.databinding.DialogCreateNewAlbumBinding
import com.minenex.cattigallery.databinding.DialogDeleteBinding
import com.minenex.cattigallery.databinding.DialogFileDetailBinding
import com.minenex.cattigallery.databinding.DialogMoveBinding
import com.minenex.cattigallery.databinding.DialogRenameBinding
import com.minenex.cattigallery.databinding.DialogRenameExistBinding
import com.minenex.cattigallery.databinding.DialogSetWallpaperBinding
import com.minenex.cattigallery.databinding.DialogUnlockBinding
import com.minenex.cattigallery.databinding.LayoutToastWaringBinding
import com.minenex.cattigallery.framework.presentation.dialogadapter.AlbumDialogAdapter
import com.minenex.cattigalleryos.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.text.SimpleDateFormat
import java.util.Locale

/** The app's dialogs, called as DialogUtils.showX(context, …). */
object DialogUtils {

/**
 * Shows a bottom sheet that offers to delete `size` files. Each button runs its callback and then
 * dismisses the sheet. Closing the sheet any other way, such as swiping it down, runs neither
 * callback, because no cancel listener is set.
 */
@SuppressLint("SetTextI18n")
fun showBottomDialogDelete(
    context: Context,
    size: String,
    onOk: () -> Unit,
    onCancel: () -> Unit
): Unit = with(context) {
    // Because of `with(context)`, `this` is the caller's context, so the sheet, the inflater and
    // getString all use it.
    val bottomSheetDialog = BottomSheetDialog(this)
    val createView =
        LayoutInflater.from(this).inflate(R.layout.dialog_bottom_delete, null)
    // A transparent window background lets the layout's own shape show through. It is set before
    // show().
    bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(bottomSheetDialog) {
        setContentView(createView)
        // The dialog was just created, so this check passes and show() runs on every call.
        if (!isShowing) {
            show()
        }
    }
    // Binding after show() works because the views already exist inside createView.
    val binding = DialogBottomDeleteBinding.bind(createView)
    // The text is built from two string resources around `size`. For example, a size of "3" gives
    // "<delete2> 3 <file_delete>". The SuppressLint on this function covers this concatenation.
    binding.btnDelete.text = "${getString(R.string.delete2)} $size ${getString(R.string.file_delete)}"
    // onOk runs before dismiss(), so the sheet is still open while the callback runs.
    binding.btnDelete.setPreventDoubleClickItem(delayTime = 500) {
        onOk.invoke()
        bottomSheetDialog.dismiss()
    }
    binding.btnCancel.setPreventDoubleClickItem(delayTime = 500) {
        onCancel.invoke()
        bottomSheetDialog.dismiss()
    }
}

/**
 * The context must be Hilt's FragmentContextWrapper. The sheet offers close, set wallpaper, share
 * and detail; each button runs its lambda and then dismisses the sheet.
 */
fun showBottomDialogMoreDetail(
    context: FragmentContextWrapper,
    hideSetWallpaper : Boolean,
    onDetail: () -> Unit,
    onSetWallpaper: () -> Unit,
    onShare: () -> Unit,
    onCancel: () -> Unit
): Unit = with(context) {
    val bottomSheetDialog = BottomSheetDialog(this)
    val createView =
        LayoutInflater.from(this).inflate(R.layout.dialog_bottom_more_detail, null)
    bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(bottomSheetDialog) {
        setContentView(createView)
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogBottomMoreDetailBinding.bind(createView)
    // The wallpaper row is hidden or shown on every call, so its visibility never depends on the
    // layout's default.
    if (hideSetWallpaper){
        binding.btnSetWallpaper.gone()
    } else {
        binding.btnSetWallpaper.show()
    }


    binding.btnCloseMore.setPreventDoubleClickItem(delayTime = 1000) {
        onCancel.invoke()
        bottomSheetDialog.dismiss()
    }
    binding.btnSetWallpaper.setPreventDoubleClickItem(delayTime = 1000) {
        onSetWallpaper.invoke()
        bottomSheetDialog.dismiss()
    }
    // Share passes a 2000 ms delay; the other buttons in this sheet pass 1000 ms.
    binding.btnShareMedia.setPreventDoubleClickItem(delayTime = 2000) {
        onShare.invoke()
        bottomSheetDialog.dismiss()
    }
    binding.btnDetail.setPreventDoubleClickItem(delayTime = 1000) {
        onDetail.invoke()
        bottomSheetDialog.dismiss()
    }
}

/**
 * A gallery options sheet with a preview of `item`, zoom buttons, filter buttons (all, video,
 * photo) and a close button; each button runs its lambda and then dismisses the sheet.
 */
fun showBottomDialogMoreGallery(
    context: Context,
    item: Media?,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onAllMedia: () -> Unit,
    onVideo: () -> Unit,
    onPhoto: () -> Unit,
    onCancel: () -> Unit
): Unit = with(context) {
    val bottomSheetDialog = BottomSheetDialog(this)
    val createView =
        LayoutInflater.from(this).inflate(R.layout.dialog_bottom_more_gallery, null)
    bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(bottomSheetDialog) {
        setContentView(createView)
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogBottomMoreGalleryBinding.bind(createView)
    binding.imgPreviewMore.let { imageView ->
        item?.path.let {
            // Glide loads the item's path into the preview. If the load fails, it shows the given
            // error colour resource.
            Glide.with(imageView.context)
                .load(it)
                .error(androidx.viewpager22.R.color.black)
                .into(imageView)
        }
    }
    binding.btnCloseMore.setPreventDoubleClickItem(delayTime = 500) {
        onCancel.invoke()
        bottomSheetDialog.dismiss()
    }
    binding.btnZoomIn.setPreventDoubleClickItem(delayTime = 500) {
        onZoomIn.invoke()
        bottomSheetDialog.dismiss()
    }
    binding.btnZoomOut.setPreventDoubleClickItem(delayTime = 500) {
        onZoomOut.invoke()
        bottomSheetDialog.dismiss()
    }
    binding.btnAllMedia.setPreventDoubleClickItem(delayTime = 500) {
        onAllMedia.invoke()
        bottomSheetDialog.dismiss()
    }
    binding.btnVideo.setPreventDoubleClickItem(delayTime = 500) {
        onVideo.invoke()
        bottomSheetDialog.dismiss()
    }
    binding.btnImage.setPreventDoubleClickItem(delayTime = 500) {
        onPhoto.invoke()
        bottomSheetDialog.dismiss()
    }
}

/**
 * A generic yes/no dialog. setCancelable(false) means back presses and taps outside do not close
 * it, so only the two buttons end it.
 */
fun showDialogConfirm(
    context: Context,
    title: String?,
    message: String?,
    onNo: () -> Unit,
    onYes: () -> Unit,
): Unit = with(context) {
    val createView = LayoutInflater.from(this).inflate(R.layout.dialog_alert, null)
    val mDialog = AlertDialog
        .Builder(this)
        .setView(createView)
        .setCancelable(false)
        .create()
    mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(mDialog) {
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogAlertBinding.bind(createView)
    // A null or empty title or message leaves the text that the layout already has.
    title?.let {
        if (it.isNotEmpty()) {
            binding.tvTitleAlert.text = it
        }
    }
    message?.let {
        if (it.isNotEmpty()) {
            binding.tvContentAlert.text = it
        }
    }
    binding.apply {
        // Here dismiss() runs before the callback, which is the opposite of the bottom sheets
        // above.
        btnCancel.setPreventDoubleClickScaleView(300L) {
            mDialog.dismiss()
            onNo.invoke()
        }
        btnOk.setPreventDoubleClickScaleView(300L) {
            mDialog.dismiss()
            onYes.invoke()
        }
    }
}

/**
 * Asks for a new album name and passes it to onOk. Cancel only dismisses the dialog and runs
 * onCancel.
 */
fun showDialogCreateNewAlbum(
    context: FragmentContextWrapper,
    onCancel: () -> Unit,
    onOk: (String) -> Unit,
): Unit = with(context) {
    val createView = LayoutInflater.from(this).inflate(R.layout.dialog_create_new_album, null)
    val mDialog = AlertDialog
        .Builder(this)
        .setView(createView)
        .setCancelable(false)
        .create()
    mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(mDialog) {
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogCreateNewAlbumBinding.bind(createView)
    binding.tvCancel.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        onCancel.invoke()
    }
    binding.tvOk.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        // The name is trimmed, and blank input becomes "Untitled". For example, "  Trip " gives
        // "Trip" and "   " gives "Untitled".
        onOk.invoke(binding.edName.text.toString().trim().ifEmpty { "Untitled" })
    }
}

/**
 * A delete confirmation. Its buttons use setPreventDoubleClick rather than the ScaleView variant
 * used by the other AlertDialogs.
 */
fun showDialogDelete(
    context: FragmentContextWrapper,
    onNo: () -> Unit,
    onYes: () -> Unit
): Unit = with(context) {
    val createView = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
    val mDialog = AlertDialog
        .Builder(this)
        .setView(createView)
        .setCancelable(false)
        .create()
    mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(mDialog) {
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogDeleteBinding.bind(createView)
    binding.btnCancel.setPreventDoubleClick(300L) {
        mDialog.dismiss()
        onNo.invoke()
    }
    binding.btnDelete.setPreventDoubleClick(300L) {
        mDialog.dismiss()
        onYes.invoke()
    }
}

/**
 * Shows the format, name, creation time and size of one Media item, read-only, with a single close
 * button.
 */
@SuppressLint("SetTextI18n")
fun showDialogFileDetail(
    context: FragmentContextWrapper,
    onClose: () -> Unit,
    fileDetail: Media
): Unit = with(context) {
    val createView = LayoutInflater.from(this).inflate(R.layout.dialog_file_detail, null)
    val mDialog = AlertDialog
        .Builder(this)
        .setView(createView)
        .setCancelable(false)
        .create()
    mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(mDialog) {
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogFileDetailBinding.bind(createView)
    // The type is upper-cased in the default locale, so "jpg" gives "JPG".
    val type = fileDetail.typeMedia.uppercase(Locale.getDefault())
    binding.tvFileFormat.text = type
    binding.tvFileName.text = fileDetail.name
    val date = fileDetail.timeCreated
    // This is a 24-hour pattern. SimpleDateFormat.format accepts only a Date or a Number of epoch
    // milliseconds, so any other type of timeCreated throws IllegalArgumentException.
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy - HH:mm")
    binding.tvFileCreated.text = simpleDateFormat.format(date)
    // Bytes are divided by 1024 twice, so 10,485,760 bytes shows as "10.00". The default locale
    // decides the decimal separator.
    val size = String.format("%.2f", fileDetail.size.toFloat() / 1024 / 1024)
    // The value is MiB-based, but the label is " MB".
    binding.tvFileSize.text = "$size MB"
    binding.tvClose.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        onClose.invoke()
    }
}

/**
 * Shows an album picker as a view added into viewGroup rather than as a window. Every exit path
 * (picking an album, creating a new one, hiding) removes that view.
 */
fun showDialogMoveAlbum(
    context: FragmentContextWrapper,
    viewGroup: FrameLayout,
    listAlbum: ArrayList<Album>?,
    clickAlbum: (Album) -> Unit,
    clickNewAlbum: () -> Unit,
): Unit = with(context) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_move, null)
    // The view is added before the adapter is built, so the adapter's click lambda can remove it.
    viewGroup.addView(view)
    //create adapter
    val adapter = AlbumDialogAdapter { album ->
        viewGroup.removeView(view)
        // The overlay is already removed when clickAlbum runs.
        clickAlbum.invoke(album)
    }
    val binding = DialogMoveBinding.bind(view)
    // Only the inner panel slides up; the rest of the overlay appears without animation.
    val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
    binding.constraintLayout.startAnimation(animation)
    binding.rvAlbum.apply {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
    }
    // listAlbum is passed on unchanged, even when it is null.
    adapter.submitList(listAlbum)
    binding.clCreateNewAlbum.setOnClickListener {
        viewGroup.removeView(view)
        clickNewAlbum.invoke()
    }
    // Hiding removes the overlay without calling any callback.
    binding.btnHide.setOnClickListener {
        viewGroup.removeView(view)
    }
    // Consumes clicks so they do not reach the dismissing background
    binding.constraintLayout.setOnClickListener { }
}

/**
 * Renames an item. The field is pre-filled with `name` and focused, and the keyboard is brought
 * up.
 */
fun showDialogRename(
    context: FragmentContextWrapper,
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit,
    name: String
): Unit = with(context) {
    val createView = LayoutInflater.from(this).inflate(R.layout.dialog_rename, null)
    val builder =
        AlertDialog.Builder(this).setView(createView)
    val mDialog = builder
        .setCancelable(false)
        .create()
    mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(mDialog) {
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogRenameBinding.bind(createView)
    binding.edRename.setText(name)
    binding.edRename.requestFocus()
    val inputManager =
        createView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This forces the soft keyboard open for the field that was just focused.
    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    // Moving the selection to name.length puts the cursor after the text. An empty name skips
    // this, since position 0 is already the start.
    if (name.isNotEmpty()) {
        binding.edRename.apply {
            this.setSelection(name.length)
        }
    }
    binding.tvCancel.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        onCancel.invoke()
    }
    binding.tvOk.setPreventDoubleClickScaleView(300L) {
        val edRename =
            binding.edRename.text.toString().trim()
        // The text is compared after trimming. So "cat" saved as "cat " counts as unchanged and
        // runs onCancel, and onConfirm receives only a changed name. A cleared field is sent as
        // "Untitled".
        if (edRename == name) {
            mDialog.dismiss()
            onCancel.invoke()
        } else {
            mDialog.dismiss()
            onConfirm.invoke(edRename.ifEmpty { "Untitled" })
        }
    }
}

/**
 * Warns that `name` already exists and will become `newName`, and asks the user to confirm or
 * cancel.
 */
fun showDialogRenameExist(
    context: FragmentContextWrapper,
    name: String,
    newName: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
): Unit = with(context) {
    val createView = LayoutInflater.from(this).inflate(R.layout.dialog_rename_exist, null)
    val mDialog = AlertDialog
        .Builder(this)
        .setView(createView)
        .setCancelable(false)
        .create()
    mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(mDialog) {
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogRenameExistBinding.bind(createView)
    // For example, name "a" and newName "a (1)" give "\"a\" <was_existed…> \"a (1)\"".
    binding.tvQuest.text =
        "\"${name}\" ${getString(R.string.was_existed_and_will_be_changed_to)} \"$newName\""
    binding.tvCancel.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        onCancel.invoke()
    }
    binding.tvConfirm.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        onConfirm.invoke()
    }
}

/**
 * Lets the user pick a wallpaper target. onChoose receives a String; onClose runs only from the
 * close icon.
 */
fun showDialogSetAs(
    context: FragmentContextWrapper,
    onClose: () -> Unit,
    onChoose: (String) -> Unit,
): Unit = with(context) {
    val createView = LayoutInflater.from(this).inflate(R.layout.dialog_set_wallpaper, null)
    val mDialog = AlertDialog
        .Builder(this)
        .setView(createView)
        .setCancelable(false)
        .create()
    mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    with(mDialog) {
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogSetWallpaperBinding.bind(createView)
    // The wallpaper screen reads "HOME_SCREEN", "LOCK_SCREEN", and anything else as both.
    binding.lnHomeScreen.setPreventDoubleClickScaleView(300L, SetAsHomeScreenAction(onChoose, mDialog))
    binding.lnLockScreen.setPreventDoubleClickScaleView(300L, SetAsLockScreenAction(onChoose, mDialog))
    binding.lnHomeAndLockScreen.setPreventDoubleClickScaleView(300L, SetAsAllAction(onChoose, mDialog))
    binding.ivClose.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        onClose.invoke()
    }

}

/**
 * Asks where to unlock to, either the CATTI or the ORIGINAL folder, and passes that choice to
 * onOk.
 */
@SuppressLint("ResourceType")
fun showDialogUnlock(
    context: FragmentContextWrapper,
    onCancel: () -> Unit,
    onOk: (String) -> Unit,
): Unit = with(context) {
    val createView = LayoutInflater.from(this).inflate(R.layout.dialog_unlock, null)
    val mDialog = AlertDialog
        .Builder(this)
        .setView(createView)
        .setCancelable(false)
        .create()
    mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // typeUnl is captured by every listener below, and the last row or radio button tapped sets
    // it. It starts as "ORIGINAL", but OK stays disabled until the user picks one.
    var typeUnl = "ORIGINAL"
    with(mDialog) {
        if (!isShowing) {
            show()
        }
    }
    val binding = DialogUnlockBinding.bind(createView)
    // Picking either option enables OK. No listener disables it again.
    binding.tvOkUnlock.isEnabled = false
    binding.clCattiFolder.setOnClickListener {
        typeUnl = "CATTI"
        binding.rbCattiFolder.isChecked = true
        binding.rbOriginalFolder.isChecked = false
        binding.tvOkUnlock.isEnabled = true
    }
    binding.clOriginalFolder.setOnClickListener {
        typeUnl = "ORIGINAL"
        binding.rbOriginalFolder.isChecked = true
        binding.rbCattiFolder.isChecked = false
        binding.tvOkUnlock.isEnabled = true
    }
    // The radio buttons repeat the row logic. Both checked states are set by hand each time, so
    // exactly one button stays checked after any tap.
    binding.rbCattiFolder.setOnClickListener {
        typeUnl = "CATTI"
        binding.rbCattiFolder.isChecked = true
        binding.rbOriginalFolder.isChecked = false
        binding.tvOkUnlock.isEnabled = true
    }
    binding.rbOriginalFolder.setOnClickListener {
        typeUnl = "ORIGINAL"
        binding.rbOriginalFolder.isChecked = true
        binding.rbCattiFolder.isChecked = false
        binding.tvOkUnlock.isEnabled = true
    }
    binding.tvCancelUnlock.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        onCancel.invoke()
    }
    binding.tvOkUnlock.setPreventDoubleClickScaleView(300L) {
        mDialog.dismiss()
        // onOk receives "CATTI" or "ORIGINAL".
        onOk.invoke(typeUnl)
    }
}

/**
 * Shows the import-failed warning as a view inside viewGroup. It removes itself and calls
 * onSuccess after 2000 ms, or sooner when tapped.
 */
fun showToastWarning(
    context: FragmentContextWrapper,
    viewGroup: FrameLayout,
    onSuccess: () -> Unit,
): Unit = with(context) {


    val view = LayoutInflater.from(this).inflate(R.layout.layout_toast_waring, null)
    viewGroup.addView(view)

    // The handler is bound to the main looper, so the delayed removal runs on the UI thread.
    val handler = Handler(mainLooper)
    val runnable = Runnable {
        viewGroup.removeView(view)
        onSuccess.invoke()
    }
    handler.postDelayed(runnable, 2000)
    val binding = LayoutToastWaringBinding.bind(view)
    binding.tvContent.setText(R.string.import_failed_please_try_again_later)
    binding.clRootToast.setOnClickListener {
        // The pending runnable is cancelled before the view is removed here, so onSuccess runs
        // once rather than a second time when the timer fires.
        handler.removeCallbacks(runnable)
        viewGroup.removeView(view)
        onSuccess.invoke()
    }

}
}
