/*
 * Extension functions on RecentDeleteFragment that switch its screen states: rename and select
 * from the menu, the two guide overlays, the empty and loading views, and selection mode.
 * Selection state is read through ChildrenRecentDeleteAdapter's class-level isLongClick,
 * hashMapSelect and hashMapDate, so every adapter instance and every action here sees the same
 * selection. showViewSelect(true) shows the select bars and calls upDateCountSelect to match the
 * count and buttons to hashMapSelect. unSelect clears that state, redraws the parent rows and
 * calls showViewSelect(false).
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.view.View
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ChildrenRecentDeleteAdapter
import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ParentAlbumRecentDelete
import com.minenex.cattigallery.util.DialogUtils
import com.minenex.cattigallery.util.animRotation
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Dispatches a popup menu item id; any id other than rename or select is ignored.
 */
fun RecentDeleteFragment.setOnClickMenu(itemId: Int) {
    when (itemId) {
        R.id.menuRename -> {
            // Handle rename action
            logEvent("RecentDeleteFragment_rename_tap")
            logEvent("RecentDeleteFragment_Rename_Dia_show")

            context?.let {
                // album must already be set when rename is chosen, because the !! throws on null.
                val oldName = album!!
                    .nameAlbum

                DialogUtils.showDialogRename(
                    it as FragmentContextWrapper,
                    {   logEvent("RecentDeleteFragment_Rename_Dia_No_tap")
                    }, { newName ->
                        logEvent("RecentDeleteFragment_Rename_Dia_Yes_tap")
                        // The new name is checked against the full album list. If
                        // getUniqueNameFile returns it unchanged, it is used directly; otherwise a
                        // second dialog offers the name getUniqueNameFile returns, and confirming
                        // renames to that.
                        albumActionViewModel.getAllAlbum { listAlbum ->
                            if (newName == BaseFragment.getUniqueNameFile(
                                    newName,
                                    listAlbum!!
                                )
                            ) {
                                // A non-null result replaces the stored album and the title text,
                                // while a null result leaves both as they were.
                                albumActionViewModel.renameAlbum(
                                    newName, idAlbum
                                ) { renamedAlbum ->
                                    if (renamedAlbum != null) {
                                        album = renamedAlbum
                                        binding.tvNameAlbum.text =
                                            renamedAlbum.nameAlbum
                                    }
                                }
                            } else
                                context?.let { currentContext ->
                                    DialogUtils.showDialogRenameExist(
                                        currentContext as FragmentContextWrapper,
                                        newName,
                                        BaseFragment.getUniqueNameFile(newName, listAlbum),
                                        {
                                        },
                                        {
                                            // Confirming renames to the suggested unique name.
                                            albumActionViewModel.renameAlbum(
                                                BaseFragment.getUniqueNameFile(newName, listAlbum),
                                                idAlbum
                                            ) { renamedAlbum ->
                                                if (renamedAlbum != null) {
                                                    // Same update as the direct rename path, applied to
                                                    // the suggested name.
                                                    album = renamedAlbum
                                                    binding.tvNameAlbum.text =
                                                        renamedAlbum.nameAlbum
                                                }
                                            }
                                        })
                                }
                        }

                    }, oldName
                )
            }
        }

        R.id.menuSelect -> {
            // Handle select action
            logEvent("RecentDeleteFragment_Select_tap")
            // With an empty media list, the select item does nothing.
            if (listMedia.isNotEmpty()) {
                // The flag lives on the adapter class, and notifyDataSetChanged rebinds every row
                // so each one picks it up.
                ChildrenRecentDeleteAdapter.isLongClick = true
                showViewSelect(true)
                parentAdapter.notifyDataSetChanged()
            }
        }
        else -> {}
    }
}

/**
 * Hides the album guide overlay and turns the more and back buttons back on.
 */
fun RecentDeleteFragment.hideGuide() {
    binding.clGuide.gone()
    binding.ivGuide.gone()
    binding.tvGuide.gone()
    binding.imvItem.gone()
    binding.ivMore.isEnabled = true
    binding.ivBack.isEnabled = true
}

/**
 * Hides the restore guide overlay; unlike hideGuide, it changes no button state.
 */
fun RecentDeleteFragment.hideGuide3() {
    binding.clGuide3.gone()
    binding.ivGuide3.gone()
    binding.tvGuide3.gone()
    binding.toolBarChooseGuide.gone()

}

/**
 * After each call, exactly one of the empty placeholder and the album list is visible.
 */
fun RecentDeleteFragment.showViewEmpty(isShow: Boolean) {
    if (isShow) {
        binding.clEmpty.visibility = View.VISIBLE
        binding.rvParent.visibility = View.GONE
    } else {
        binding.clEmpty.visibility = View.GONE
        binding.rvParent.visibility = View.VISIBLE
    }
}

/**
 * Hiding also clears the icon's animation, so the rotation started by animRotation stops with the
 * overlay.
 */
fun RecentDeleteFragment.showViewLoading(isShow: Boolean) {
    if (isShow) {
        logEvent("RecentDelete_Processing_dia_show")
        binding.includeLoading.clLoading.visibility = View.VISIBLE
        binding.includeLoading.ivIcon.animRotation()
    } else {
        binding.includeLoading.clLoading.visibility = View.GONE
        binding.includeLoading.ivIcon.clearAnimation()
    }
}

/**
 * The normal toolbar becomes INVISIBLE rather than GONE, so its space stays reserved. The back
 * callback checks clTopSelect being VISIBLE to decide whether back only leaves selection mode.
 */
fun RecentDeleteFragment.showViewSelect(isShow: Boolean) {
    if (isShow) {
        logEvent("RecentDeleteFragment_show")
        logEventScreen("RecentDeleteFragment_view")
        binding.toolBar.visibility = View.INVISIBLE
        binding.includeSelect.clTopSelect.visibility = View.VISIBLE
        binding.llSelect.visibility = View.VISIBLE
        upDateCountSelect()
    } else {
        binding.toolBar.visibility = View.VISIBLE
        binding.llSelect.visibility = View.GONE
        binding.includeSelect.clTopSelect.visibility = View.INVISIBLE
    }
}

/**
 * Keeps the count label and the restore, delete, move and share buttons in step with
 * hashMapSelect. With 3 items selected, the label shows 3 and each button is enabled at alpha 1.0;
 * with none, it shows 0 and each button is disabled at 0.4.
 */
fun RecentDeleteFragment.upDateCountSelect() {
    val list = ChildrenRecentDeleteAdapter.hashMapSelect.values
    if (list.isNotEmpty()) {
        binding.includeSelect.tvCountSelect.text = list.size.toString()
        binding.includeSelect.tvUnlock.alpha = 1.0f
        binding.includeSelect.tvUnlock.isEnabled = true
        binding.btnDelete.alpha = 1.0f
        binding.btnDelete.isEnabled = true
        binding.btnMove.alpha = 1.0f
        binding.btnMove.isEnabled = true
        binding.btnShare.alpha = 1.0f
        binding.btnShare.isEnabled = true
    } else {
        binding.includeSelect.tvCountSelect.text = "0"
        binding.includeSelect.tvUnlock.alpha = 0.4f
        binding.includeSelect.tvUnlock.isEnabled = false
        binding.btnDelete.alpha = 0.4f
        binding.btnDelete.isEnabled = false
        binding.btnMove.alpha = 0.4f
        binding.btnMove.isEnabled = false
        binding.btnShare.alpha = 0.4f
        binding.btnShare.isEnabled = false
    }

    // The restore guide is shown again on every call until isGuideUnlock is saved as true, either
    // by its click listener or by a restore tap.
    if (!prefUtil.sharedPreferences.getBoolean("isGuideUnlock", false)) {
        binding.clGuide3.show()
        binding.ivGuide3.show()
        binding.tvGuide3.show()
        binding.toolBarChooseGuide.show()
        logEvent("FO_RecentDeleteFragment_Restore_show")
    }
}
/**
 * Leaves selection mode by clearing the shared flag and both maps. It then notifies each row index
 * of dateAlbum with an InfoMessageChanged payload, so the parent adapter can rebind rows
 * partially. This assumes the parent rows line up with dateAlbum's indices.
 */
fun RecentDeleteFragment.unSelect() {
    ChildrenRecentDeleteAdapter.isLongClick = false
    ChildrenRecentDeleteAdapter.hashMapSelect.clear()
    ChildrenRecentDeleteAdapter.hashMapDate.clear()
    dateAlbum.forEachIndexed { index, _ ->
        parentAdapter.notifyItemChanged(
            index,
            ParentAlbumRecentDelete.InfoMessageChanged()
        )
    }
    showViewSelect(false)
}
