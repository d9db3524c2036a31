/*
 * Shows a full-screen viewer for one list of media, with a ViewPager2 of large items and a
 * horizontal RecyclerView strip of previews. updateListMedia fills both from the same list
 * whenever the LiveData picked in subscribeObserver emits. Selecting in either view moves the
 * other, and currentItemPosition and isAllowListenEventScrollPager are shared so that a strip tap
 * is not echoed back by onPageSelected. A vertical drag past dismissPathLength, or a back press,
 * runs initOnBackPressed, which shrinks imgPreViewPhoto toward the thumbnail bounds from
 * thumbSizeMedia and then pops the back stack. Delete results arrive through onActivityResult and
 * remove the current item from both adapters.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.custom_view.CenterRcv
import com.minenex.cattigallery.custom_view.WrapContentLinearLayoutManager
import com.minenex.cattigallery.databinding.FragmentPhotoVideoGalleryBinding
import com.minenex.cattigallery.framework.presentation.photovideo.adapter.PhotoVideoPagerAdapter
import com.minenex.cattigallery.framework.presentation.photovideo.adapter.PhotoVideoPreviewAdapter
import com.minenex.cattigallery.framework.presentation.photovideo.videopreview.PreviewVideoGalleryFragment
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.animAlphaHide
import com.minenex.cattigallery.util.animAlphaShow
import com.minenex.cattigallery.util.animRotation
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.show
import com.minenex.cattigallery.util.showToast
import com.minenex.cattigalleryos.R
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlin.math.min
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

/**
 * create builds instances with the PrefUtil and bundles the three arguments that init reads back
 * under the same keys.
 */
class PhotoVideoGalleryFragNew (val prefUtil: PrefUtil): Hilt_PhotoVideoGalleryFragNew<FragmentPhotoVideoGalleryBinding>(FragmentBindingInflater) {
    var idAlbumData = 0L
    /**
     * Id of the media to open on; updateListMedia finds it in the list to choose the starting
     * page.
     */
    var idMedia = 0
    /**
     * Index shared by the pager and the strip; deleteSuccess and onActivityResult treat the item
     * at this index as the one being removed.
     */
    var currentItemPosition = 0
    var job: Job? = null
    /**
     * Thumbnail bounds in screen pixels, filled from thumbSizeMedia. If they stay 0,
     * initOnBackPressed scales the preview to 0 and moves it toward the screen origin.
     */
    var mThumbWidth = 0
    var mThumbHeight = 0
    var mThumbTop = 0
    var mThumbLeft = 0
    /**
     * Pager offset at the moment a drag dismissed the viewer, so the close animation starts where
     * the finger left the image; reset to 0 when a drag is released short.
     */
    private var translationX = 0f
    private var translationY = 0f
    var allowAttackPager = false
    /**
     * False after a strip tap, so the idle strip scroll listener pages the pager; onPageSelected
     * turns it back on once a page other than prePos is selected.
     */
    var isAllowListenEventScrollPager = true
    /**
     * Set to false 300 ms after init.
     */
    var isFirstLoad = true
    var posCenterOld = -1

    /**
     * -1 means nothing is reloaded on close; 0 (set by deleteSuccess) reloads all media, favorites
     * and albums; 1 reloads only favorites.
     */
    var needUpdateData = -1

    /**
     * The close animation runs for 120 ms (140 - 20) and the pop is posted at 140 ms, so the back
     * stack is popped after the animation has ended.
     */
    private val durationAnimation = 140L
    /**
     * On RESULT_CANCELED for request 100, these items are passed to deleteListMedia, and the list
     * is cleared in its callback.
     */
    val mediaDeleteInternal = arrayListOf<Media>()


    /**
     * Comes from the TYPEDETAIL argument and picks the LiveData and observer in subscribeObserver.
     */
    private var typeList: String? = ""
    /**
     * Makes updateListMedia jump to idMedia only on the first emission that contains it; later
     * emissions keep the page the user is on.
     */
    private var isSetItem = true
    var typeItem = "Photo"
    /**
     * Play replaces frDetailApp with PreviewVideoGalleryFragment, passing the media path under
     * IDMEDIA, and adds a back-stack entry so back returns here. A plain tap toggles the chrome.
     * While an image is zoomed, dragging is turned off so that panning the zoomed image does not
     * start a dismiss drag.
     */
    val photoVideoAdapter = PhotoVideoPagerAdapter(clickItemPlay = { media, _ ->
        logEvent("ViewVideo_Play_tap")
        parentFragmentManager.commit {
            val path = media.path
            replace(R.id.frDetailApp, PreviewVideoGalleryFragment().apply {
                Log.e("TAG", "create: $path")
                arguments = bundleOf("IDMEDIA" to path)
            })
            addToBackStack("PreviewVideoGalleryFragment")
        }
    }, clickItem = {
        showHideToolbar()
    }, onImageZoomListener = {
        binding.dragLayout.setDraggingIsEnabled(!it)
    })

    /**
     * A strip tap only records the position, turns the pager listener off and centers the strip;
     * the pager itself is moved later, when the strip's scroll goes idle. The bounds check skips
     * centering for positions beyond the strip's item count.
     */
    val photoVideoPreviewAdapter = PhotoVideoPreviewAdapter { pos ->
        currentItemPosition = pos
        isAllowListenEventScrollPager = false
        if (pos >= 0 && binding.rvPreViewMedia.layoutManager!!.itemCount > currentItemPosition) {
            CenterRcv().scrollToCenter(
                binding.rvPreViewMedia.layoutManager as LinearLayoutManager,
                binding.rvPreViewMedia,
                currentItemPosition
            )
        }

    }
    /**
     * toolbarPhoto's visibility alone decides the direction for all nine views, so they must be
     * shown and hidden together.
     */
    private fun showHideToolbar() {
        if (binding.toolbarPhoto.visibility == View.GONE) {
            binding.tvDateMedia.animAlphaShow()
            binding.tvTimeMedia.animAlphaShow()
            binding.btnBack.animAlphaShow()
            binding.bottomBar.animAlphaShow()
            binding.rvPreViewMedia.animAlphaShow()
            binding.vSelect.animAlphaShow()
            binding.bottomBarPhoto.animAlphaShow()
            binding.toolbarPhoto.animAlphaShow()
            binding.btnEdit.animAlphaShow()
        } else {
            binding.tvDateMedia.animAlphaHide()
            binding.tvTimeMedia.animAlphaHide()
            binding.btnBack.animAlphaHide()
            binding.bottomBar.animAlphaHide()
            binding.rvPreViewMedia.animAlphaHide()
            binding.vSelect.animAlphaHide()
            binding.bottomBarPhoto.animAlphaHide()
            binding.toolbarPhoto.animAlphaHide()
            binding.btnEdit.animAlphaHide()
        }
    }

    /**
     * Loads the filled icon when isFavorite is 1 and the outline icon otherwise; does nothing
     * while context is null.
     */
    fun updateStatusFavorite(media: Media) {
        context?.let {
            if (media.isFavorite == 1) {
                Glide.with(it).load(R.drawable.ic_favorited).into(binding.btnFavorite)
            } else {
                Glide.with(it).load(R.drawable.ic_favorite).into(binding.btnFavorite)
            }
        }
    }

    /**
     * Removes the current item from both adapters and sets needUpdateData to 0 so that closing
     * reloads the data.
     */
    fun deleteSuccess() {
        listen = false
        needUpdateData = 0
        photoVideoAdapter.deletePosition(currentItemPosition)
        photoVideoPreviewAdapter.listMedia.run {
            // The strip is changed only when the index is in range.
            if (this.size > currentItemPosition) {
                removeAt(currentItemPosition)
                photoVideoPreviewAdapter.notifyDataSetChanged()
            }
        }

        // With no items left the viewer closes; otherwise the same index now holds the next item,
        // e.g. after deleting index 3 of 5, the old index 4 is shown.
        if (photoVideoAdapter.listMedia.size < 1) {
            initOnBackPressed()
        } else {
            binding.vpMedia.setCurrentItem(currentItemPosition, false)
        }
        context?.let {
            showToast(
                it,
                getString(R.string.delete_successfully)
            )
        }
        Handler(Looper.getMainLooper()).postDelayed({
           }
        , 1000)
    }

    /**
     * Lazy because it needs a context, and it is first read during a drag, after the fragment is
     * attached.
     */
    val dismissPathLength: Int by lazy { requireContext().resources.getDimensionPixelSize(R.dimen.dismiss_path_length) }

    var listen = true

    override fun init(view: View) {

        Log.e("TAG", "create: vl vao day m\u00e0 ko show n\u00e0y" )

        // Keys match those written by create.
        arguments?.run {
            idMedia = getInt("IDMEDIA")
            idAlbumData = getLong("IDALBUM")
            typeList = getString("TYPEDETAIL")
        }

        // Bound to this fragment's lifecycle, so while the fragment is there a back press runs the
        // close animation instead of a plain pop.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            initOnBackPressed()
        }
        // Screen bounds of the thumbnail the viewer was opened from
        mediaActionViewModel.thumbSizeMedia.observe(viewLifecycleOwner) {
            it?.run {
                mThumbLeft = left
                mThumbTop = top
                mThumbWidth = width
                mThumbHeight = height
            }
        }

        binding.run {
            // Chrome is hidden without animation. Background alpha falls linearly with vertical
            // distance: with dy 150 and dismissPathLength 300 it is 0.5, and from 300 on it is 0.
            // The pager follows both axes, but only dy counts toward dismissal.
            dragLayout.setOnDragListener { dx: Float, dy: Float ->
                bottomBarPhoto.gone()
                toolbarPhoto.gone()
                btnBack.gone()
                bottomBar.gone()
                rvPreViewMedia.gone()
                vSelect.gone()
                tvDateMedia.gone()
                tvTimeMedia.gone()
                backgroundColorView.alpha = 1f - min(abs(dy) / dismissPathLength, 1f)
                vpMedia.translationX = dx
                vpMedia.translationY = dy
            }
            dragLayout.setOnReleaseDragListener { dx: Float, dy: Float ->
                Log.e("TAG", "initdx: $dx")
                Log.e("TAG", "initdy: $dy")
                // abs lets an upward or a downward drag dismiss; the current offsets are kept so
                // the close animation continues from them.
                if (abs(dy) > dismissPathLength) {
                    translationX = vpMedia.translationX
                    translationY = vpMedia.translationY
                    initOnBackPressed()

                } else {
                    // A short drag puts the chrome, the background and the pager back in place.
                    bottomBarPhoto.show()
                    toolbarPhoto.show()
                    btnBack.show()
                    bottomBar.show()
                    rvPreViewMedia.show()
                    vSelect.show()
                    tvDateMedia.show()
                    tvTimeMedia.show()
                    backgroundColorView.alpha = 1f
                    vpMedia.translationX = 0f
                    vpMedia.translationY = 0f
                    translationX = 0f
                    translationY = 0f


                }
            }
            rvPreViewMedia.layoutManager = WrapContentLinearLayoutManager(context)
            rvPreViewMedia.adapter = photoVideoPreviewAdapter
            val rvPreviewDecorator = HorizontalOverScrollBounceEffectDecorator(
                RecyclerViewOverScrollDecorAdapter(rvPreViewMedia)
            )
            // Change animations are off, so notifyItemChanged on the selected preview redraws
            // without a cross-fade.
            val animator: SimpleItemAnimator? =
                rvPreViewMedia.itemAnimator as? SimpleItemAnimator
            animator?.supportsChangeAnimations = false
            rvPreViewMedia.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // After a strip tap, once the strip stops scrolling the pager jumps to the
                    // tapped index without a smooth scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isAllowListenEventScrollPager) {
                        binding.vpMedia.setCurrentItem(currentItemPosition, false)
                    }
                }
            })
            rvPreViewMedia.addOnScrollListener(PreviewScrollListener(this@PhotoVideoGalleryFragNew))
            vpMedia.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpMedia.adapter = photoVideoAdapter
            // Last page handled by the callback below, kept across its calls.
            var prePos = 0
            vpMedia.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Trace: prePos 2, tap preview 5 makes the flag false; when the strip goes
                    // idle, setCurrentItem(5) selects page 5, and since 5 differs from 2 the flag
                    // turns true, so the date, time and favorite state still update.
                    if (isAllowListenEventScrollPager.not() && prePos != position)
                        isAllowListenEventScrollPager = true

                    if (isAllowListenEventScrollPager) {

                        // Guards against a selection event while the adapter is empty.
                        if (photoVideoAdapter.itemCount == 0)
                            return
                        logEvent("ViewPhoto_Swipe_scroll")
                        currentItemPosition = position
                        photoVideoPreviewAdapter.notifyItemChanged(currentItemPosition)
                        CenterRcv().scrollToCenter(
                            binding.rvPreViewMedia.layoutManager as LinearLayoutManager,
                            binding.rvPreViewMedia,
                            currentItemPosition
                        )

                        prePos = position
                        // The page index is read straight from listMedia, so a list change that
                        // leaves it past the end is caught here and skipped.
                        try {
                            binding.tvDateMedia.text = photoVideoAdapter.listMedia[position].dateSelect
                            binding.tvTimeMedia.text =
                                SimpleDateFormat("h:mm a").format(photoVideoAdapter.listMedia[position].timeCreated)
                            updateStatusFavorite(photoVideoAdapter.listMedia[position])
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }


                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        logEvent("ViewPhoto_Swipe_start")
                    } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        logEvent("ViewPhoto_Swipe_end")
                    }
                }
            })
        }

        binding.vpMedia.registerOnPageChangeCallback(PreviewPageChangeCallback(this, Ref.IntRef(), binding.vpMedia))
        // Clears the first-load flag 300 ms after init.
        view.postDelayed({ isFirstLoad = false }, 300)

    }

    /**
     * Reloads data per needUpdateData, hides the loading overlay and cancels job. It then swaps
     * the pager for imgPreViewPhoto and animates that view back onto the thumbnail before popping.
     */
    fun initOnBackPressed() {
        checkTime(2000) {
            when (needUpdateData) {
                1 -> {
                    imageViewModel.getMediaFavorite()
                }
                0 -> {
                    imageViewModel.getAllImageAndVideoNew(-1)
                    imageViewModel.getMediaFavorite()
                    albumActionViewModel.getAllDataAlbum()
                }
            }
            showViewLoading(false)
            job?.cancel()
            // Chrome is hidden only if it is visible, since showHideToolbar toggles it.
            if (binding.toolbarPhoto.visibility == View.VISIBLE) showHideToolbar()

            binding.imgPreViewPhoto.show()
            binding.vpMedia.gone()
            binding.backgroundColorView.alpha = 0f
            // Example: thumbnail left 40 and preview at 0 give leftDelta 40; a 270 px thumbnail
            // over a 1080 px preview gives widthScale 0.25.
            val screenLocation = IntArray(2)
            binding.imgPreViewPhoto.getLocationOnScreen(screenLocation)
            val leftDelta: Int = mThumbLeft - screenLocation[0]
            val topDelta: Int = mThumbTop - screenLocation[1]
            val widthScale = mThumbWidth.toFloat() / binding.imgPreViewPhoto.width
            val heightScale = mThumbHeight.toFloat() / binding.imgPreViewPhoto.height
            binding.imgPreViewPhoto.getLocationOnScreen(screenLocation)
            binding.run {
                // A pivot at 0,0 makes the scale shrink toward the top-left corner, which is the
                // point the translation moves onto the thumbnail's top-left.
                imgPreViewPhoto.pivotX = 0f
                imgPreViewPhoto.pivotY = 0f
                imgPreViewPhoto.scaleX = 1f
                imgPreViewPhoto.scaleY = 1f
                // Starts from the drag offset, or from 0 when closing by back press or after a
                // short drag.
                imgPreViewPhoto.translationX = translationX
                imgPreViewPhoto.translationY = translationY
                imgPreViewPhoto.animate().setDuration(durationAnimation - 20)
                    .scaleX(widthScale)
                    .scaleY(heightScale)
                    .translationX(leftDelta.toFloat())
                    .translationY(topDelta.toFloat())
                    .setInterpolator(DecelerateInterpolator())
                // If the fragment is no longer attached when this runs, parentFragmentManager
                // throws, and any exception here is ignored.
                imgPreViewPhoto.postDelayed({
                    try {
                        parentFragmentManager.popBackStack()
                    } catch (e: Exception) {
                    }
                }, durationAnimation)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request 100, OK hides the loading overlay. If an item exists at the current
            // index, it refreshes the recent-delete album when one is set and removes the item via
            // deleteSuccess.
            100 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    showViewLoading(false)
                    val mediaCurrent = photoVideoAdapter.getMediaAt(currentItemPosition)
                    if (mediaCurrent != null) {
                        val albumRecentDelete: Album? = Constants.albumRecentDelete
                        if (albumRecentDelete != null) {
                            mediaActionViewModel.getMediaByIdAlbum(
                                albumRecentDelete.idAlbum
                            ) { }
                        }
                        deleteSuccess()
                    }

                }
                Activity.RESULT_CANCELED -> {
                    showViewLoading(false)
                    // A cancel deletes the collected mediaDeleteInternal items through the view
                    // model instead.
                    mediaActionViewModel.deleteListMedia(mediaDeleteInternal.toMutableList()) {
                        mediaDeleteInternal.clear()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The event is logged with typeItem in its name on both show and hide; showing starts the
     * icon's rotation, and hiding clears it.
     */
    fun showViewLoading(isShow: Boolean) {

        logEvent("View${typeItem}_Processing_dia_show")

        if (isShow) {
            binding.includeLoading.clLoading.visibility = View.VISIBLE
            binding.includeLoading.ivIcon.animRotation()

        } else {
            binding.includeLoading.clLoading.visibility = View.GONE
            binding.includeLoading.ivIcon.clearAnimation()
        }
    }

    override fun subscribeObserver(view: View) {
        // favorite reads _favoriteMedia and the other types share _dataLocal, filtered and sorted
        // per type. Any other typeList observes nothing, so the viewer stays empty.
        when (typeList) {
            "album_photo" -> imageViewModel._dataLocal.observe(viewLifecycleOwner, ImageMediaObserver(this))
            "album_video" -> imageViewModel._dataLocal.observe(viewLifecycleOwner, VideoMediaObserver(this))
            "all" -> imageViewModel._dataLocal.observe(viewLifecycleOwner, SortedAscendingMediaObserver(this))
            "album" -> imageViewModel._dataLocal.observe(viewLifecycleOwner, AlbumMediaObserver(this))
            "favorite" -> imageViewModel._favoriteMedia.observe(viewLifecycleOwner, SortedMediaObserver(this))
        }

    }
    /**
     * Nulls are dropped, and both adapters get the same contents in the same order so one index
     * means one item in both, which currentItemPosition relies on.
     */
    fun updateListMedia(mediaList: List<Media?>) {
        val list = mediaList.filterNotNull()
        photoVideoPreviewAdapter.listMedia.run {
            clear()
            addAll(list)
            photoVideoPreviewAdapter.notifyDataSetChanged()
            photoVideoAdapter.listMedia.run {
                clear()
                addAll(list)
                photoVideoAdapter.notifyDataSetChanged()
            }
            val media = list.find {
                it.id == idMedia
            }
            if(media!=null && isSetItem){
                with(binding) {
                    tvDateMedia.text = media.dateSelect
                    tvTimeMedia.text = SimpleDateFormat("h:mm a").format(media.timeCreated)
                    // The pager and the strip are both put on the index of idMedia, and the date
                    // and time are set here because onPageSelected may not fire for this jump.
                    val postCurrent = list.indexOf(media)
                    vpMedia.setCurrentItem(postCurrent,false)
                    CenterRcv().scrollToCenter(
                        binding.rvPreViewMedia.layoutManager as LinearLayoutManager,
                        binding.rvPreViewMedia,
                        postCurrent
                    )
                    isSetItem = false

                }

            }

        }
    }

    companion object{
        fun create(
            prefUtil: PrefUtil,
            typeDetail: String,
            idAlbum: Long,
            idMedia: Int
        ): PhotoVideoGalleryFragNew {
            return PhotoVideoGalleryFragNew(prefUtil).apply {
                arguments = bundleOf("TYPEDETAIL" to typeDetail,
                "IDALBUM" to idAlbum,
                    "IDMEDIA" to idMedia)
            }
        }
    }
}
