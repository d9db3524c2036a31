/*
 * Shows an album's media grouped by the calendar day each item was added, newest day first, and
 * hands selection, restore, delete, move and share to action objects that receive this fragment.
 * initData loads the album, then its media, rebuilds the day map and the day groups, and submits
 * them to the parent adapter. Both init and the activity-result callback call initData. A
 * first-run guide overlay disables ivMore and ivBack until it is tapped, and a preference flag
 * keeps it hidden after that.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.FragmentRecentDeleteBinding
import com.minenex.cattigallery.framework.presentation.album.adapter.model.HaspMapsAlbum
import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ParentAlbumRecentDelete
import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.model.DateRecentDelete
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.setPreventDoubleClick
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat

/**
 * The action objects reach this state through the fragment reference, so its fields are public and
 * mutable; prefUtil holds the guide flag under the key isGuideAlbum.
 */
@AndroidEntryPoint
class RecentDeleteFragment(val prefUtil: PrefUtil) :
    Hilt_RecentDeleteFragment<FragmentRecentDeleteBinding>(FragmentRecentDeleteBinding::inflate) {
    private val args: RecentDeleteFragmentArgs by navArgs()

    /**
     * Read in onResume: false enables ivMore, true disables it.
     */
    var isImporting = false
    /**
     * Lazy, so the navigation arguments are read only on first use, which happens after init has
     * started.
     */
    val idAlbum by lazy { args.IDALBUM }
    /**
     * Keyed by the dd/MM/yyyy text, so every item added on the same day shares one entry; because
     * listMedia is sorted newest first, the stored time is that day's latest.
     */
    val hashMapDate = HashMap<String, HaspMapsAlbum>()
    /**
     * Built without a locale or time zone, so it uses the device defaults and day boundaries
     * follow the device's time zone.
     */
    val formatter = SimpleDateFormat("dd/MM/yyyy")
    /**
     * Reused across reloads; initData clears it before rebuilding so days are not duplicated.
     */
    val dateAlbum = ArrayList<DateRecentDelete>()
    var listMedia: MutableList<Media> = arrayListOf()
    var album: Album? = null
    var job: Job? = null

    /**
     * Reloads all data when any launched activity returns, whatever its result code.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        initData()
    }

    /**
     * Assigned at the start of init, before initData submits to it.
     */
    lateinit var parentAdapter: ParentAlbumRecentDelete

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logs which import path applies and sets ivMore to match isImporting.
        if (!isImporting) {
            logEvent("RecentDeleteFragment_importCancel_tap")
            isImporting = false
            binding.ivMore.isEnabled = true
        } else {
            logEvent("RecentDeleteFragment_import_tap")
            isImporting = true
            binding.ivMore.isEnabled = false
        }
        if (Constants.isShowDetailAlbum) {

        }
    }

    override fun init(view: View) {
        logEvent("RecentDelete_show")
        logEvent("RecentDelete_view")
        // The first three callbacks refresh the selected count, and the third also enters
        // selection mode; the fourth opens the tapped item with the album id and the item's id;
        // the last two only log.
        parentAdapter = ParentAlbumRecentDelete({
            upDateCountSelect()
        }, {
            upDateCountSelect()
        }, {
            showViewSelect(true)
            upDateCountSelect()
        }, {
                logEvent("RecentDelete_Listbutton_tap")
                safeNav(
                    R.id.recentDeleteFragment,
                    RecentDeleteFragmentDirections.actionRecentDeleteFragmentToPhotoVideoFragment(
                        idAlbum, it.id
                    )
                )
        }, {
            logEvent("ItemSelect_Select_tap")
        }, {
            logEvent("ItemSelect_Deselect_tap")
        })


        binding.rvParent.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = parentAdapter
        }
        // Must follow the adapter setup, because initData submits its result to parentAdapter.
        initData()

        // Leaving selection mode also clears every selected item.
        binding.includeSelect.ivClose.setPreventDoubleClick {
            showViewSelect(false)
            parentAdapter.selectAll(false)
        }

        // The popup menu: rename the album, or enter selection.
        binding.ivMore.setPreventDoubleClick(action = RecentDeleteMoreMenuAction(this))

        binding.ivBack.setPreventDoubleClick(action = RecentDeleteBackNavAction(this))

        binding.includeSelect.tvUnlock.setPreventDoubleClick(action = RecentDeleteRestoreAction(this))
        // Guide
        binding.clGuide.setOnClickListener {
            binding.clGuide.isVisible = false
            binding.ivGuide.isVisible = false
            binding.tvGuide.isVisible = false
            binding.imvItem.isVisible = false
            binding.ivMore.isEnabled = true
            binding.ivBack.isEnabled = true
            prefUtil.sharedPreferences.edit().putBoolean("isGuideAlbum", true).apply()
        }
        binding.ivGuide.setOnClickListener {
            binding.clGuide.isVisible = false
            binding.ivGuide.isVisible = false
            binding.tvGuide.isVisible = false
            binding.imvItem.isVisible = false
            binding.ivMore.isEnabled = true
            binding.ivBack.isEnabled = true
            prefUtil.sharedPreferences.edit().putBoolean("isGuideAlbum", true).apply()
        }
        binding.clGuide3.setOnClickListener(RecentDeleteGuideUnlockClickListener(this))
        binding.btnDelete.setPreventDoubleClick(action = RecentDeleteDeleteAction(this))
        binding.btnMove.setPreventDoubleClick(action = RecentDeleteMoveAction(this))
        binding.btnShare.setPreventDoubleClick(3000L, RecentDeleteShareAction(this))
        // The empty listener takes taps on the loading overlay, so views beneath it get no clicks.
        binding.includeLoading.clLoading.setOnClickListener {  }
        binding.includeLoading.tvNo.setPreventDoubleClick(action = RecentDeleteReloadAction(this))
        // The callback is tied to this fragment's lifecycle: back leaves selection first.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressed = RecentDeleteBackPressedCallback(this))
    }

    override fun subscribeObserver(view: View) {

    }

    fun initData() {
        // The media lookup runs only if an album is found; showViewSelect(false) below runs either
        // way.
        albumActionViewModel.getAlbumById(idAlbum) { album ->
            album?.let {
                this.album = album
                binding.tvNameAlbum.text = it.nameAlbum
                mediaActionViewModel.getMediaByIdAlbum(idAlbum) { mediaList ->
                    if (mediaList != null) {
                        // Cleared so that a reload does not keep days from earlier data.
                        hashMapDate.clear()
                        // Newest first; the preview image, each day's stored time and the order of
                        // items within each day all depend on this.
                        listMedia = mediaList.sortedByDescending {
                            it.timeAddToAlbum
                        }.toMutableList()
                        if (listMedia.isEmpty()) {
                            showViewEmpty(true)
                        } else {
                            // The guide is shown only for a non-empty album whose flag is not yet
                            // set.
                            if (prefUtil.sharedPreferences.getBoolean("isGuideAlbum", false).not()) {
                                logEvent("FO_RecentDeleteFragment_TutSelect_show")
                                binding.clGuide.show()
                                binding.ivGuide.show()
                                binding.tvGuide.show()
                                binding.imvItem.show()
                                binding.ivMore.isEnabled = false
                                binding.ivBack.isEnabled = false
                            }
                            // listMedia[0] is the newest item and is always present here, because
                            // this is the non-empty branch.
                            binding.imvItem.let {
                                Glide.with(it.context)
                                    .load(listMedia[0].path)
                                    .error(R.color.black)
                                    .into(it)
                            }
                            showViewEmpty(false)
                        }
                        // Example: two items added at 10:00 and 08:00 on one day and one item on
                        // the previous day give two keys, and the first day's entry keeps 10:00.
                        for (media in listMedia) {
                            if (hashMapDate.containsKey(formatter.format(media.timeAddToAlbum)).not()) {
                                hashMapDate[formatter.format(media.timeAddToAlbum)] =
                                    HaspMapsAlbum(
                                        formatter.format(media.timeAddToAlbum),
                                        media.timeAddToAlbum
                                    )
                            }
                        }
                        // HashMap values have no fixed order; the sort before submitList sets the
                        // order shown.
                        val listTime = hashMapDate.values
                        dateAlbum.clear()
                        // Each day scans the whole list, so work grows with days times items; each
                        // tempList keeps the newest-first order.
                        for (day in listTime) {
                            val tempList = mutableListOf<Media>()
                            listMedia.forEach {
                                if (day.date == formatter.format(it.timeAddToAlbum))
                                    tempList.add(it)
                            }
                            dateAlbum.add(
                                DateRecentDelete(
                                    day.date,
                                    day.time,
                                    tempList
                                )
                            )
                        }
                    }
                    // Runs even when mediaList is null, and then shows the previous dateAlbum
                    // again, sorted by each day's latest time, newest first.
                    parentAdapter.submitList(dateAlbum.sortedByDescending { it.time })
                    parentAdapter.notifyDataSetChanged()
                }
            }
        }
        showViewSelect(false)
    }
}
