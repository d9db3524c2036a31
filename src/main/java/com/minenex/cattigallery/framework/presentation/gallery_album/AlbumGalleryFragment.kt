/*
 * Shows the gallery's album screen by keeping in-place lists of media, photos, videos, albums and
 * recently deleted items, refilled from view-model LiveData. After init runs its setup helpers,
 * subscribeObserver registers three observers and then requests the album list, so that result
 * comes back through the album observer. The current-media observer scrolls the media grid to the
 * chosen item and reports that item's on-screen bounds to mediaActionViewModel.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.minenex.cattigallery.business.domain.Folder
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.domain.ThumbSizeMedia
import com.minenex.cattigallery.databinding.FragmentGalleryAlbumBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.framework.presentation.gallery.adapter.AdapterMediaGallery
import com.minenex.cattigallery.framework.presentation.gallery_album.adapter.AdapterAlbumGallery
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlbumGalleryFragment(val prefUtil: PrefUtil) : Hilt_AlbumGalleryFragment<FragmentGalleryAlbumBinding>(
    FragmentGalleryAlbumBinding::inflate
) {
    var adapterAlbum: AdapterAlbumGallery? = null

    var adapterDetailAlbum: AdapterMediaGallery? = null

    val listMedia: ArrayList<Media> = arrayListOf()
    val listMediaVideo: ArrayList<Media> = arrayListOf()
    val listMediaPhoto: ArrayList<Media> = arrayListOf()
    val listMediaRecentDelete: ArrayList<Media> = arrayListOf()

    val listAlbum: ArrayList<Folder> = arrayListOf()
    val listMediaAlbum: ArrayList<Media> = arrayListOf()

    /**
     * When non-null, every local-data refresh calls clickAlbum again, so the open album is rebuilt
     * from the new lists.
     */
    var folder: Folder? = null
    var typeAlbumClick: Int = -1
    var backPressedCallback: OnBackPressedCallback? = null
    override fun init(view: View) {
        initOnClick()
        initRcvAlbum()
        initRcvDetailAlbum()
    }

    override fun subscribeObserver(view: View) {
        // Observe ID hiện tại
        mediaActionViewModel.idCurrentMedia.observe(viewLifecycleOwner) { id ->
            if (id != null) {
                // Ids not present in listMediaAlbum are ignored, so no scroll or thumb size is
                // sent for them.
                val media = listMediaAlbum.find { it.id == id }
                if (media != null) {
                    val index = listMediaAlbum.indexOf(media)
                    Log.e("TAG", "initRcvMedia Album: $index")
                    binding.rcvMediaGallery.scrollToPosition(index)
                    // findViewByPosition returns null for a row that has not been laid out yet, so
                    // the lookup waits 100 ms after scrollToPosition.
                    view.postDelayed({
                        val layoutManager = binding.rcvMediaGallery.layoutManager
                        val item = layoutManager?.findViewByPosition(index)
                        if (item != null) {
                            val location = IntArray(2)
                            item.getLocationOnScreen(location)
                            val w = item.width
                            val h = item.height
                            // Screen y is passed before x; an item 200 wide and 150 high at screen
                            // (40, 300) gives ThumbSizeMedia(200, 150, 300, 40).
                            val thumb = ThumbSizeMedia(w, h, location[1], location[0])
                            mediaActionViewModel.setThumbSize(thumb)
                        } else {
                            Log.e("TAG", "initRcvMedia Album: item null")
                        }
                    }, 100)
                }
            }
        }

        // Only the album, media, photo and video lists are cleared here; listMediaAlbum and
        // listMediaRecentDelete are left as they are.
        imageViewModel._dataLocal.observe(viewLifecycleOwner) { newData ->
            listAlbum.clear()
            listMedia.clear()
            listMediaPhoto.clear()
            listMediaVideo.clear()
            newData?.listFolder?.let { listAlbum.addAll(it) }

            newData?.listMedia?.let {
                // Newest first: timeCreated values 5, 9, 1 are stored as 9, 5, 1.
                listMedia.addAll(it.sortedByDescending { it.timeCreated })

                // Both filters read the sorted list, so photos and videos keep the newest-first
                // order. Items with isImage equal to 2 go to the photo list and all others go to
                // the video list. If listMedia is null, the lists stay empty but the two counters
                // keep their old text.
                listMediaPhoto.addAll(listMedia.filter { media -> media.isImage == 2 })
                listMediaVideo.addAll(listMedia.filter { media -> media.isImage != 2 })

                binding.tvSizePhoto.text = listMediaPhoto.size.toString()
                binding.tvSizeVideo.text = listMediaVideo.size.toString()
            }

            adapterAlbum?.notifyDataSetChanged()
            folder?.let { clickAlbum() }
        }

        Log.e("TAG", "subscribeObserver albumRecentDelete: ${Constants.albumRecentDelete}")

        albumActionViewModel.listDataAlbum.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                if (Constants.isShowDetailAlbum) {
                }
                // The album is found by its display name, the same name MainFrag creates it with.
                Constants.albumRecentDelete = list.find { it.nameAlbum == "Recently deleted" }

                // A null mediaList leaves the previous recently deleted list and its counter
                // unchanged.
                Constants.albumRecentDelete?.let { album -> mediaActionViewModel.getMediaByIdAlbum(album.idAlbum) { mediaList ->
                    if (mediaList != null) {
                        listMediaRecentDelete.clear()
                        listMediaRecentDelete.addAll(mediaList)
                        binding.tvSizeRecentDelete.text = listMediaRecentDelete.size.toString()
                        Log.e("TAG", "subscribeObserver albumRecentDelete: $mediaList")
                    }
                } }
            }
            // An empty album list means no album exists yet: MainFrag creates "Recently deleted"
            // and then reloads this list.
        }

        // Called after the observers are registered, and its result arrives through the
        // listDataAlbum observer above.
        albumActionViewModel.getAllDataAlbum()
    }
}
