package com.minenex.cattigallery.framework.presentation.gallery_album

import android.annotation.SuppressLint

import androidx.recyclerview.widget.GridLayoutManager
import com.minenex.cattigallery.framework.presentation.gallery.adapter.AdapterMediaGallery
import com.minenex.cattigallery.framework.presentation.gallery_album.adapter.AdapterAlbumGallery
import com.minenex.cattigallery.framework.presentation.main.MainFragDirections
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.setPreventDoubleClick
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R

/**
 * Clearing first means a null folder leaves the detail list empty instead of showing the previous
 * album.
 */
@SuppressLint("SetTextI18n")
fun AlbumGalleryFragment.clickAlbum() {
    listMediaAlbum.clear()
    folder?.let {
        binding.tvTitleAlbum.text = it.name.toString()
        // Keeps only media whose idFolder equals the selected folder's id; listMedia itself is not
        // modified.
        listMediaAlbum.addAll(listMedia.filter { f->
            f.idFolder == it.id
        })
    }

    // Full refresh because the list contents were replaced in place.
    adapterDetailAlbum?.notifyDataSetChanged()
    showDetail(isShowDetailAlbum = true)
}

@SuppressLint("SetTextI18n")
fun AlbumGalleryFragment.clickType(typeClick: Int) {
    listMediaAlbum.clear()
    // The type's list takes the panel's place, so a data update no longer shows the folder.
    folder = null
    // Stored before branching; MediaDetailOpenAction reads it later to pick the source tag.
    typeAlbumClick = typeClick
    when (typeClick) {
        0 -> {
            binding.tvTitleAlbum.text = getString(R.string.photo)
            listMediaAlbum.addAll(listMediaPhoto)
            adapterDetailAlbum?.notifyDataSetChanged()
            showDetail(isShowDetailAlbum = true)
        }
        1 -> {
            binding.tvTitleAlbum.text = getString(R.string.video)
            listMediaAlbum.addAll(listMediaVideo)
            adapterDetailAlbum?.notifyDataSetChanged()
            showDetail(isShowDetailAlbum = true)
        }
        // The hidden album: the media marked hidden.
        2 -> {
            binding.tvTitleAlbum.text = getString(R.string.gallery_hidden)
            listMediaAlbum.addAll(listMedia.filter { it.isHide })
            adapterDetailAlbum?.notifyDataSetChanged()
            showDetail(isShowDetailAlbum = true)
        }
        // Navigates away instead of opening the detail panel; albumRecentDelete must be non-null
        // here.
        3 -> {
            safeNav(
                R.id.mainFragment,
                MainFragDirections.actionMainFragmentToRecentDeleteFragment(
                    Constants.albumRecentDelete!!.idAlbum
                )
            )
        }
    }
}

/**
 * Switches between the album list and the detail panel; Constants.isShowDetailAlbum mirrors this
 * so the back handler can read it. Closing the panel also forgets the folder, so a later data
 * update does not open it again.
 */
fun AlbumGalleryFragment.showDetail(isShowDetailAlbum: Boolean) {
    Constants.isShowDetailAlbum = (isShowDetailAlbum)
    if (isShowDetailAlbum) {
        binding.tbAlbumGallery.gone()
        binding.tvTbAlbum.gone()
        binding.lineTbAlbum.gone()
        binding.nestedScrollAlbum.gone()
        binding.lnDetailAlbum.show()
    } else {
        binding.tbAlbumGallery.show()
        binding.tvTbAlbum.show()
        binding.lineTbAlbum.show()
        binding.nestedScrollAlbum.show()
        binding.lnDetailAlbum.gone()
        folder = null
    }
}

fun AlbumGalleryFragment.initOnClick() {
    binding.btnPhoto.setPreventDoubleClick(action = PhotoAlbumClick(this))
    binding.btnVideo.setPreventDoubleClick(action = VideoAlbumClick(this))
    binding.btnHide.setPreventDoubleClick(action = HiddenAlbumClick(this))
    binding.btnRecentDelete.setPreventDoubleClick(action = RecentDeleteAlbumClick(this))
    binding.btnBack.setPreventDoubleClick(action = ResetTypeAndHideDetail(this))
    // Back closes the detail while the album tab is shown.
    updateDataViewModel._updateCurrentBottomMain.observe(viewLifecycleOwner, AlbumObserver(this))
}

/**
 * The device folders, three to a row.
 */
fun AlbumGalleryFragment.initRcvAlbum() {
    val widthItem = (resources.displayMetrics.widthPixels - (16 * resources.displayMetrics.density).toInt()) / 3
    adapterAlbum = AdapterAlbumGallery(widthItem, listAlbum, FolderSelectAction(this))
    binding.rcvAlbumGallery.layoutManager = GridLayoutManager(context, 3)
    binding.rcvAlbumGallery.adapter = adapterAlbum
}

/**
 * The open album's media; a tap opens the viewer on them.
 */
fun AlbumGalleryFragment.initRcvDetailAlbum() {
    adapterDetailAlbum = AdapterMediaGallery(
        listMediaAlbum, EmptyMediaPositionAction, EmptyMediaAction, MediaDetailOpenAction(this), NoOpAction
    )
    binding.rcvMediaGallery.layoutManager = GridLayoutManager(context, 3)
    binding.rcvMediaGallery.adapter = adapterDetailAlbum
}
