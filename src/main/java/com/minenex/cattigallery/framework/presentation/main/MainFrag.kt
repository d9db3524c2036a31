/*
 * Runs the app's main screen: a bottom bar switches between a gallery page and child favorite,
 * album and settings fragments, and the gallery page shows the same media as day, month, year or
 * all-media lists. init sets up the blur backgrounds, buttons and lists, then checks media
 * permission. subscribeObserver finds or creates the "Recently deleted" album and, on each data
 * change from the image view model, rebuilds dataLocal, listAllMedia, listMonth and listYear
 * before asking the lists to redraw. Deleting selected media copies it into that album first, and
 * onActivityResult then keeps or removes the copies depending on the system delete result.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.domain.MonthObj
import com.minenex.cattigallery.business.domain.YearObj
import com.minenex.cattigallery.databinding.FragmentMainBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.framework.presentation.favorite.FavoriteFragment
import com.minenex.cattigallery.framework.presentation.gallery_album.AlbumGalleryFragment
import com.minenex.cattigallery.framework.presentation.setting.SettingFragment
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.framework.presentation.gallery.adapter.AdapterMediaDay
import com.minenex.cattigallery.util.MediaUtils
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.setPreventDoubleClick
import com.minenex.cattigallery.util.setPreventDoubleClickScaleView
import com.minenex.cattigalleryos.R
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat

/**
 * prefUtil is passed on to the favorite and album child fragments created in init.
 */
class MainFrag constructor(val prefUtil: PrefUtil) :
    BaseFragment<FragmentMainBinding>(FragmentMainBinding::inflate) {
    var isGallerySelected: Boolean = false
    /**
     * True while the user is picking media; the loading view's cancel button turns it off and
     * clears listMediaSelect.
     */
    var isSelectedMode: Boolean = false
    /**
     * Holds the running addListMedia job of the delete flow so the loading view's cancel button
     * can stop it.
     */
    var job: Job? = null
    var typeMedia = 0
    /**
     * Tab that init restores through bottomSelected; it starts on the gallery page.
     */
    var type = "Gallery"
    var typeGallery = "Gallery"
    var zoomType = 1
    var current = CurrentBottomMain.GALLERY
    var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Copies added to "Recently deleted" during a delete; if the system delete is cancelled they
     * are removed again and the list is emptied.
     */
    val mediaDeleteInternal = arrayListOf<Media>()
    val listMediaSelect: ArrayList<Media> = arrayListOf()
    /**
     * Every media item from the latest data, newest timeCreated first; the month and year grouping
     * reads from it.
     */
    val listAllMedia: ArrayList<Media> = arrayListOf()
    val listMedia: ArrayList<Media> = arrayListOf()
    /**
     * One entry per distinct month, newest first, each with the media whose dateSelect falls in
     * that month.
     */
    val listMonth: ArrayList<MonthObj> = arrayListOf()
    /**
     * One entry per distinct year, newest first, each with a cover item.
     */
    val listYear: ArrayList<YearObj> = arrayListOf()

    /**
     * Shared with AdapterMediaDay, which is given this same object. The observer refills its lists
     * in place and then notifies the adapter, so the reference must not be replaced.
     */
    val dataLocal = DataLocal()

    override fun init(view: View) {
        logEvent("Main_show")

        // Blur behind the gallery category bar
        binding.frGallery.blurViewGallery.setOverlayColor(Color.argb(120, 100, 100, 100))
        binding.frGallery.blurViewGallery.let {
            it.setTarget(binding.frGallery.rlContentGallery)
            it.setBinding(binding.frGallery.frameCategory)
            it.setBlurName("galleryFrag")
            it.enable()
        }

        // Blur behind the home toolbar
        binding.blurView.setOverlayColor(Color.argb(120, 100, 100, 100))
        binding.blurView.let {
            it.setTarget(binding.frGallery2)
            it.setBinding(binding.tbHome)
            it.setBlurName("MainFrag")
            it.enable()
        }

        // Each container gets a fresh child fragment every time init runs, so the three pages
        // never share state with an earlier view.
        childFragmentManager.beginTransaction()
            .replace(R.id.frFavorite, FavoriteFragment(prefUtil)).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.frAlbum, AlbumGalleryFragment(prefUtil)).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.frSetting, SettingFragment()).commit()

        // The gallery page opens on the day list.
        menuSelected("btnDay")
        // The empty listener makes the loading overlay take taps, so the views under it cannot be
        // pressed while it is shown.
        binding.includeLoading.clLoading.setOnClickListener { }
        // Cancels the current job, leaves selection mode and hides the overlay, in that order.
        binding.includeLoading.tvNo.setPreventDoubleClick {
            job?.cancel()
            if (isSelectedMode) {
                isSelectedMode = false
                listMediaSelect.clear()
                selectMedia(false)
            }
            showViewLoading(false)

        }
        binding.frGallery.btnSelect.setPreventDoubleClickScaleView(action = InitListerSelectToggle(this))

        binding.frGallery.btnGalleryMore.setPreventDoubleClickScaleView(action = InitListerMoreMenu(this))

        binding.btnOptionMain.setPreventDoubleClickScaleView {
            // Only the first selected item is edited. When the edit succeeds, the record with that
            // id is deleted and selection mode ends.
            val media = listMediaSelect[0]
            context?.let { context ->
                MediaUtils.editImageSdk30(
                    context = context,
                    media = media,
                    onSuccess = {
                        mediaActionViewModel.deleteMedia(listMediaSelect[0].id) { }
                        selectMedia(false)
                    }
                )
            }
        }

        binding.btnShareMain.setPreventDoubleClickScaleView(action = InitListerShare(this))

        binding.btnDeleteMain.setPreventDoubleClickScaleView {
            // The selection is copied into "Recently deleted" first; the callbacks then ask the
            // system to delete the originals (request 199). If that is cancelled, the copies in
            // mediaDeleteInternal are removed again.
            showViewLoading(true)
            // The content URIs are taken now, before the async copy, so the later system delete
            // targets the items selected at the moment of the tap.
            val collection = ArrayList(listMediaSelect.map { Uri.parse(it.uri) })
            val album = Constants.albumRecentDelete
            // albumRecentDelete stays null until subscribeObserver has found or created the album.
            // In that case the album is created here first, and its callback carries on with the
            // same URIs.
            if (album != null) {
                job = mediaActionViewModel.addListMedia(listMediaSelect, album.idAlbum,
                    ListMediaDeleteCallback(this, requireContext().contentResolver, collection))
            } else {
                albumActionViewModel.addAlbum("Recently deleted",
                    AlbumSelectedCallback(this, requireContext().contentResolver, collection))
            }
        }

        binding.frGallery.btnYear.setPreventDoubleClick {
            menuSelected("btnYear")
        }

        binding.frGallery.btnMonth.setPreventDoubleClick {
            menuSelected("btnMonth")
        }

        binding.frGallery.btnDay.setPreventDoubleClick {
            menuSelected("btnDay")
        }

        binding.frGallery.btnAllMedia.setPreventDoubleClick {
            menuSelected("btnAllMedia")
        }

        binding.frGallery.rcvDay.apply {
            layoutManager = object : LinearLayoutManager(context) {}
            setHasFixedSize(true)
        }
        // The first two callbacks do nothing. An item tap goes through checkTime with 500 before
        // ClickDelayedAction gets the media and its view.
        binding.frGallery.rcvDay.adapter = AdapterMediaDay(dataLocal, { _, _ -> }, { }) { media, view ->
            checkTime(500, ClickDelayedAction(this, media, view))
        }

        binding.frGallery.rcvYear.apply {
            layoutManager = object : LinearLayoutManager(context) {}
            setHasFixedSize(true)
        }
        // The year and month lists are built from listYear and listMonth; the observer calls
        // requestModelBuild after refilling them.
        binding.frGallery.rcvYear.withModels(YearModelsBuilder(this))

        binding.frGallery.rcvMonth.apply {
            layoutManager = object : LinearLayoutManager(context) {}
            setHasFixedSize(true)
        }
        binding.frGallery.rcvMonth.withModels(MonthModelsBuilder(this))

        binding.frGallery.rcvMedia.apply {
            layoutManager = object : LinearLayoutManager(context) {}
            setHasFixedSize(true)
        }
        // The grid starts at zoomType's column count.
        checkZoom()
        binding.frGallery.rcvMedia.withModels(MediaModelsBuilder(this))
        binding.frGallery.rcvMedia.addOnScrollListener(MediaScrollDateListener(this))

        // The grid follows the item shown in the viewer.
        mediaActionViewModel.idCurrentMedia.observe(viewLifecycleOwner, InitRcvMediaObserver(this))

        // The date hint appears when a drag starts and hides only at IDLE. A fling passes through
        // SETTLING without a change, so the hint stays up until the list stops.
        binding.frGallery.rcvMedia.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.frGallery.tvHintScrollData.visibility = View.VISIBLE
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.frGallery.tvHintScrollData.visibility = View.GONE
                }
            }
        })

        context?.apply {
            // On API 33 and above both image and video read permissions are required; one missing
            // is enough to show the denial state. Below that, only WRITE_EXTERNAL_STORAGE is
            // checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                    ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionDenial()
                } else {
                    permissionSuccess()
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionDenial()
                } else {
                    permissionSuccess()
                }
            }
        }

        binding.tbHome.setPreventDoubleClick { }

        binding.rlNoPermission.setPreventDoubleClick {
            val intent = Intent()
            // On API 33 and above, and below API 30 where no all-files access screen exists, this
            // opens the app details screen. Otherwise it opens the all-files access settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri =
                    Uri.fromParts("package", activity?.packageName.toString(), null)
                intent.data = uri
            } else {
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            }
            // Request code 201 brings control back to onActivityResult, where the permission is
            // checked again.
            startActivityForResult(intent, 201)
        }

        // Restores the tab held in type, which is "Gallery" on first creation.
        bottomSelected(type)
        binding.btnGallery.setPreventDoubleClickScaleView {
            bottomSelected("Gallery")
        }
        binding.btnFavorite.setPreventDoubleClickScaleView {
            bottomSelected("Favorite")
        }

        binding.btnAlbum.setPreventDoubleClickScaleView {
            bottomSelected("Album")
        }

        binding.btnSetting.setPreventDoubleClickScaleView {
            bottomSelected("Setting")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 199 is the system delete request. 201 is the return from the settings screen opened by
        // the no-permission view: the permission is checked again and the media loaded if granted.
        if (requestCode == 201) {
            NoPermissionClickAction(this).invoke()
        }
        if (requestCode == 199) {
            // Only RESULT_OK and RESULT_CANCELED are handled.
            if (resultCode == Activity.RESULT_OK) {
                showViewLoading(false)
                deleteSuccess()
                selectMedia(false)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showViewLoading(false)
                Log.e("TAG", "onActivityResult: $mediaDeleteInternal")
                // Undoes the copy into "Recently deleted" for the items the user chose to keep;
                // the list is emptied in the completion callback.
                mediaActionViewModel.deleteListMedia(mediaDeleteInternal) {
                    mediaDeleteInternal.clear()
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun subscribeObserver(view: View) {
        albumActionViewModel.getAllAlbum {
            if (!it.isNullOrEmpty()) {
                if (Constants.isShowDetailAlbum) {

                }
                // The album is found by its exact name. If albums exist but none has this name,
                // the field becomes null and the next delete creates it.
                Constants.albumRecentDelete = it.firstOrNull { album -> album.nameAlbum == "Recently deleted" }
                Constants.albumRecentDelete?.let { album ->
                    mediaActionViewModel.getMediaByIdAlbum(album.idAlbum, RecentDeleteCallback(this))
                }
            } else {
                // No albums yet: create the "Recently deleted" album first. The album tab learns
                // of it through getAllDataAlbum.
                albumActionViewModel.addAlbum("Recently deleted") { created ->
                    Constants.albumRecentDelete = created
                    albumActionViewModel.getAllDataAlbum()
                    Constants.albumRecentDelete?.let { album ->
                        mediaActionViewModel.getMediaByIdAlbum(album.idAlbum, RecentDeleteCallback(this))
                    }
                }
            }

        }
        // Runs on every new data value and rebuilds all lists from scratch, so repeated values do
        // not add duplicates.
        imageViewModel.dataLocal.observe(viewLifecycleOwner) {
            showViewLoadingData(false)
            this.dataLocal.apply {
                listFolder.clear()
                listDate.clear()
                listMedia.clear()
                listFolder.addAll(it.listFolder)
                // Dates and media are stored newest first; the grouping below relies on this
                // order.
                listDate.addAll(it.listDate.sortedByDescending { p -> p.time })
                listMedia.addAll(it.listMedia.sortedByDescending { p -> p.timeCreated })
            }
            listAllMedia.clear()
            listMedia.clear()
            listMonth.clear()
            listYear.clear()

            if (it.listMedia.isNullOrEmpty().not()) {
                listAllMedia.addAll(it.listMedia.sortedByDescending { p -> p.timeCreated })
            }

            // Going through dates newest first means listYear and listMonth also end up newest
            // first, with no later sort.
            val listDateTmp = ArrayList(it.listDate.sortedByDescending { p -> p.time })
            Log.e("TAG", "subscribeObserver: ")

            if (listDateTmp.isNullOrEmpty().not()) {
                // Formats use the device's default locale and time zone. The month key "MM/yyyy"
                // must match the text the month filter below cuts from dateSelect.
                val mYear = SimpleDateFormat("yyyy")
                val mMonth = SimpleDateFormat("MM/yyyy")

                for (i in listDateTmp.indices) {
                    var isShowYear = true
                    var isShowMonth = true
                    val year = mYear.format(listDateTmp[i].time)
                    val month = mMonth.format(listDateTmp[i].time)

                    // A year or month is added only the first time it is seen, so later dates in
                    // the same period are skipped.
                    isShowYear = !listYear.any { p ->
                        p.dateTime == year
                    }

                    isShowMonth = !listMonth.any { m ->
                        m.dateTime == month
                    }

                    if (isShowYear) {
                        // The cover is the first item whose dateSelect ends in this year. With
                        // dateSelect "05/03/2023", the text from the last "/" is "/2023", which
                        // becomes "2023". Since listAllMedia is newest first, this picks the
                        // newest item of that year.
                        listYear.add(
                            YearObj(
                                year,
                                listAllMedia.firstOrNull { p ->
                                    p.dateSelect.substring(
                                        p.dateSelect.lastIndexOf("/")
                                    ).replace("/", "") == year
                                }
                            )
                        )
                    }

                    if (isShowMonth) {
                        val list = arrayListOf<Media>()
                        listAllMedia.forEach { m: Media ->
                            val ss = m.dateSelect.substring(m.dateSelect.indexOf("/", 0))
                                .substring(1)
                            if (ss == month) {
                                list.add(m)
                            }
                        }

                        // The month entry takes the time of the first date met for that month,
                        // which is the latest one in it, because the dates are descending.
                        listMonth.add(
                            MonthObj(
                                month,
                                listDateTmp[i].time,
                                list
                            )
                        )
                    }

                }
                Log.e("TAG", "subscribeObserver: $listDateTmp")
                Log.e("TAG", "subscribeObserver: $listYear")
                Log.e("TAG", "subscribeObserver: $listMonth")

            }

            // Redraws the day, month and year lists only after the shared data and lists above are
            // complete.
            binding.frGallery.rcvDay.adapter?.notifyDataSetChanged()
            binding.frGallery.rcvMonth.requestModelBuild()
            binding.frGallery.rcvYear.requestModelBuild()

            // Called last, after all lists have been rebuilt from the new data.
            filterMedia()
        }

    }
}
