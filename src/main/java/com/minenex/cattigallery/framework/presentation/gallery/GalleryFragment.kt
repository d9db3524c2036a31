/*
 * Shows the device's media as one of four switchable lists (by day, month, year, or all media),
 * driven by the data local object that the image view model publishes. Whenever that data arrives,
 * subscribeObserver copies it into the fragment's own collections, groups the dates into month and
 * year entries, and then asks every list to redraw. The tab buttons wired in init only set type,
 * highlight the chosen button and show the one matching RecyclerView while hiding the other three.
 * Tapping an item stores a selection in the view model, then navigates from inside the
 * interstitial-ad callback.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.DateSelect
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.domain.MonthObj
import com.minenex.cattigallery.business.domain.YearObj
import com.minenex.cattigallery.databinding.GalleryFragmentBinding
import com.minenex.cattigallery.framework.presentation.gallery.adapter.AdapterMediaDay
import com.minenex.cattigallery.framework.presentation.gallery.adapter.AdapterMediaGallery
import com.minenex.cattigallery.framework.presentation.main.MainFragDirections
import com.minenex.cattigallery.util.safeNavigate
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.setPreventDoubleClick
import com.minenex.cattigalleryos.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

/**
 * Takes PrefUtil through its constructor; the binding is inflated by the generated Hilt base
 * class.
 */
@AndroidEntryPoint
class GalleryFragment(val prefUtil: PrefUtil) :
    Hilt_GalleryFragment<GalleryFragmentBinding>(GalleryFragmentBinding::inflate) {

    /**
     * Written by the tab handlers as "Year", "Month", "Day" or "AllMedia"; it starts out empty.
     */
    var type = ""
    /**
     * The lists below are built once and passed by reference to the adapters and model builders,
     * so they are refilled in place rather than replaced.
     */
    val listMedia = ArrayList<Media>()
    val listMonth = ArrayList<MonthObj>()
    val listYear = ArrayList<YearObj>()
    /**
     * The same instance is handed to AdapterMediaDay, which is why the observer clears and refills
     * its lists instead of assigning a new DataLocal.
     */
    val dataLocal = DataLocal()
    var adapterMediaGallery: AdapterMediaGallery? = null
    var adapterDay: AdapterMediaDay? = null

    override fun init(view: View) {
        menuSelected("btnDay")
        binding.tbCategory.setPreventDoubleClick { }

        // Each tab handler follows the same order: record the type, highlight the button, make
        // only its own list visible, then rebuild that list's models.
        binding.btnYear.setPreventDoubleClick {
            type = "Year"
            menuSelected("btnYear")

            binding.rcvYear.requestModelBuild()
            Log.e("TAG", "init: $listYear")
            binding.apply {
                rcvMonth.visibility = View.GONE
                rcvMedia.visibility = View.GONE
                rcvDay.visibility = View.GONE
                rcvYear.visibility = View.VISIBLE
                rcvYear.requestModelBuild()
            }
        }

        binding.btnMonth.setPreventDoubleClick {
            type = "Month"
            menuSelected("btnMonth")

            binding.rcvMonth.requestModelBuild()
            Log.e("TAG", "init: $listMonth")
            binding.apply {
                rcvMonth.visibility = View.VISIBLE
                rcvMedia.visibility = View.GONE
                rcvDay.visibility = View.GONE
                rcvYear.visibility = View.GONE
                rcvMonth.requestModelBuild()
            }
        }

        binding.btnDay.setPreventDoubleClick {
            type = "Day"
            menuSelected("btnDay")


            binding.apply {
                rcvDay.visibility = View.VISIBLE
                rcvMedia.visibility = View.GONE
                rcvMonth.visibility = View.GONE
                rcvYear.visibility = View.GONE
                rcvDay.requestModelBuild()
            }

        }

        binding.btnAllMedia.setPreventDoubleClick {
            type = "AllMedia"
            menuSelected("btnAllMedia")
            binding.rcvMedia.requestModelBuild()
            binding.apply {
                rcvMedia.visibility = View.VISIBLE
                rcvMonth.visibility = View.GONE
                rcvDay.visibility = View.GONE
                rcvYear.visibility = View.GONE
                rcvMedia.requestModelBuild()
            }
        }


        // Only the fourth callback acts: it marks the tapped media for playback, and the
        // navigation to the pager runs inside the ad callback.
        adapterMediaGallery = AdapterMediaGallery(listMedia, { _, _ ->
        }, {
        }, { media, _ ->
            imageViewModel.selectedToPlay(media)
            activityMain.showAdsInter {
                findNavController().safeNavigate(R.id.pagerImageFragment)
            }
        })

        mediaActionViewModel.idCurrentMedia.observe(viewLifecycleOwner) { id ->
        }

        binding.rcvMedia.apply {
            context
            // Three-column grid of thumbnails; rcvDay below uses the same layout.
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
            setHasFixedSize(true)
            adapter = adapterMediaGallery

            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }



        // The day adapter reads dateLocal directly, so it sees every refill made by the observer.
        adapterDay = AdapterMediaDay(dataLocal, { _, _ ->
        }, {
        }, { dateItem, _ ->

            listMonth.forEach { item ->
                // One navigation for the day, however many of its media the month holds.
                item.media.firstOrNull { it.dateSelect == dateItem.dateSelect }?.let { media ->
                    imageViewModel.selectedDateTime.value = dateItem.dateSelect

                    activityMain.showAdsInter {
                        findNavController().safeNavigate(
                            MainFragDirections.actionMainFragmentToMediaFragment()
                        )
                    }

                }
            }
        })

        binding.rcvDay.apply {
            context
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
            setHasFixedSize(true)
            adapter = adapterDay
        }

        // One row per grid line; the rows come from MonthModelsBuilder, which receives this
        // fragment as its source.
        binding.rcvMonth.apply {
            context
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 1)
            setHasFixedSize(true)
            withModels(MonthModelsBuilder(this@GalleryFragment))
        }

        binding.rcvYear.apply {
            context
            layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, 1)
            setHasFixedSize(true)
            withModels(YearModelsBuilder(this@GalleryFragment))
        }
    }

    override fun onResume() {
        super.onResume()

        Log.e("TAG", "onResume: ")

    }

    @SuppressLint("SimpleDateFormat")
    override fun subscribeObserver(view: View) {

        // Rebuilds every derived collection from scratch on each emission, so repeated emissions
        // do not pile up duplicates.
        imageViewModel._dataLocal.observe(viewLifecycleOwner) { local ->
            dataLocal.listFolder.clear()
            dataLocal.listDate.clear()
            dataLocal.listMedia.clear()

            dataLocal.listFolder.addAll(local.listFolder)
            // Dates are kept newest first for the day list.
            dataLocal.listDate.addAll(local.listDate.sortedByDescending { it.time })
            dataLocal.listMedia.addAll(local.listMedia)

            listMedia.clear()
            listMonth.clear()
            listYear.clear()

            if (local.listMedia.isNullOrEmpty().not()) {
                // Newest first, so any firstOrNull over listMedia below picks the most recent
                // match.
                listMedia.addAll(local.listMedia.sortedByDescending { it.timeCreated })
            }

            val listDate = ArrayList<DateSelect>()
            listDate.addAll(local.listDate.sortedByDescending { it.time })
            Log.e("TAG", "subscribeObserver: ")
            if (listDate.isNotEmpty()) {
                // Both formatters use the default locale, hence the lint suppression. For a date
                // in March 2023 they yield "2023" and "03/2023".
                val yearFormat = SimpleDateFormat("yyyy")
                val monthFormat = SimpleDateFormat("MM/yyyy")

                // listDate is newest first, so the first date seen for a year or month is its
                // latest one, and only that date creates the entry.
                for (i in listDate.indices) {
                    val dateYearItem = yearFormat.format(listDate[i].time)
                    val dateMonthItem = monthFormat.format(listDate[i].time)

                    val dateYear = listYear.lastOrNull {
                        it.dateTime == dateYearItem
                    }
                    val dateMonth = listMonth.lastOrNull {
                        it.dateTime == dateMonthItem
                    }
                    // A year's cover is the newest media whose dateSelect ends in that year. For
                    // "05/03/2023", s is "/2023" and becomes "2023"; it is null when no media
                    // matches.
                    if (dateYear == null) {
                        // cover media: first one whose dateSelect ends with this year
                        listYear.add(
                            YearObj(dateYearItem, listMedia.firstOrNull {
                                // dateSelect must contain a "/" here, since lastIndexOf would give
                                // -1 otherwise and substring would throw.
                                val s = it.dateSelect.substring(it.dateSelect.lastIndexOf("/"))
                                s.replace("/", "") == dateYearItem
                            })
                        )
                    }

                    if (dateMonth == null) {
                        // Collects every media in this month, kept in listMedia's newest-first
                        // order.
                        val listTam = ArrayList<Media>()

                        // For "05/03/2023", the first substring gives "/03/2023" and dropping its
                        // first character gives "03/2023", which is compared with the "MM/yyyy"
                        // key.
                        for (index in listMedia.indices) {
                            // part of dateSelect after the first "/"
                            val monthItem = listMedia[index].dateSelect.substring(
                                listMedia[index].dateSelect.indexOf("/")
                            )
                                .substring(1)
                            if (monthItem == dateMonthItem) {
                                listTam.add(listMedia[index])
                            }
                        }

                        // Keeps the newest date's time for the month, since that date is the first
                        // one processed for it.
                        listMonth.add(
                            MonthObj(dateMonthItem, listDate[i].time, listTam)
                        )
                    }
                }

                Log.e("TAG", "subscribeObserver: $listDate")
                Log.e("TAG", "subscribeObserver: $listYear")
                Log.e("TAG", "subscribeObserver: $listMonth")
            }
            // Adapters and builders hold references to the refilled collections, so a redraw
            // request is enough to show the new data.
            adapterDay?.notifyDataSetChanged()
            binding.rcvMedia.requestModelBuild()

            binding.rcvYear.requestModelBuild()
            binding.rcvMonth.requestModelBuild()
        }
    }
}
