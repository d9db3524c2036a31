/*
 * Shows one tab of the gallery as a reversed three-column grid, with the tab chosen by the
 * POSITION argument. subscribeObserver copies the first DataLocal snapshot from imageViewModel and
 * clears isNew, and init sets checkInitData. onResume builds the adapter and grid only when both
 * have happened, then fills the lists through initData and submits them. On other resumes it only
 * recomputes the lists. Each resume also logs a show event and a screen event for the tab.
 */
package com.minenex.cattigallery.framework.presentation.gallery.pager

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.DateSelect
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.ItemSelectBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.framework.presentation.gallery.adapter.ChildrenAdapter
import java.text.SimpleDateFormat

class ItemGalleryFragment : BaseFragment<ItemSelectBinding>(ItemSelectBinding::inflate) {
    var filteredList: MutableList<Media> = mutableListOf()
    var listDate = mutableListOf<DateSelect>()
    var childrenAdapter: ChildrenAdapter? = null
    var hashMapSelect = hashMapOf<Int, Media>()

    /**
     * Stays an empty DataLocal until the observer delivers its first value; later values are
     * ignored.
     */
    var dataLocal: DataLocal = DataLocal()

    /**
     * Throws when the fragment has no arguments at all; an argument bundle without a POSITION key
     * yields 0.
     */
    val position: Int by lazy { arguments?.getInt("POSITION") ?: throw IllegalStateException("Fragment $this does not have any arguments.") }

    override fun init(view: View) {
        checkInitData = true
    }

    var checkInitData = false

    var isNew = true

    override fun onResume() {
        super.onResume()
        if (!isNew && checkInitData) {
            isNew = false
            checkInitData = false
            // Takes the adapter's selection map by reference, not as a copy.
            hashMapSelect = ChildrenAdapter.hashMapSelect
            // All three callbacks passed here do nothing.
            childrenAdapter = ChildrenAdapter(updateDataViewModel, viewLifecycleOwner, { _, _ -> }, { _ -> }, { _, _ -> })
            _binding!!.rvParent.apply {
                // 3-column grid laid out in reverse
                layoutManager = object : GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, true) {}
                setHasFixedSize(true)
                adapter = childrenAdapter
            }

            _binding!!.rvParent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                        // If nothing is visible this is RecyclerView.NO_POSITION, which is -1, and
                        // the lookup below throws. That case and an index past the end of
                        // filteredList both land in the empty catch.
                        val firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition()
                        Log.e("TAG", "onPageChanged: $firstVisibleItem")
                       val sdf = SimpleDateFormat("dd/MM/yyyy")
                        try {
                            Log.e("TAG", "onPageChanged: ${filteredList[firstVisibleItem].timeCreated}")
                            val newdate: String = sdf.format(filteredList[firstVisibleItem].timeCreated)
                            Log.e("TAG", "onPageChanged: ${newdate}" )
                        } catch (e: Exception) {
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
            // Passing true submits filteredList to the newly built adapter; the else branch leaves
            // the adapter's current list as it is.
            initData(position, true)
        } else {
            initData(position, false)
        }
        when (position) {
            0 -> {
                logEvent("Allimport_show")
                logEventScreen("Allimport_view")
            }
            1 -> {
                logEvent("Photoimport_show")
                logEventScreen("Photoimport_view")
            }
            2 -> {
                logEvent("Videoimport_show")
                logEventScreen("Videoimport_view")
            }
        }
    }

    override fun subscribeObserver(view: View) {
        imageViewModel.dataLocal.observe(viewLifecycleOwner) {
            if (isNew)  {
                dataLocal = it
                isNew = false
            }
        }

        updateDataViewModel._upFolder.observe(viewLifecycleOwner) {
            if (position == 0) {
                // For tab 0 the observer returns early while no adapter has been built yet.
                childrenAdapter ?: return@observe

            }
        }

        updateDataViewModel._upDateData.observe(viewLifecycleOwner) {
            when (position) {
                else -> {
                    return@observe
                }
            }
        }
    }
}
