/*
 * Builds the Epoxy models for the media grid from frag.listMedia: one full-width header counting
 * photos and videos, then one thumbnail per item. Outside selection mode, a tap goes through
 * checkTime with 500 and a ClickDelayedAction. In selection mode, a tap toggles the item in
 * frag.listMediaSelect and flips its isSelected flag. A long press starts selection mode, but only
 * when Constants.isShowDetailAlbum is false. After each selection change the code calls
 * updateSizeSelected and requests a model build on rcvMedia, so the grid redraws from the updated
 * flags.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.minenex.cattigallery.ItemChildrenBindingModel_
import com.minenex.cattigallery.ItemTotalMediaBindingModel_
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigalleryos.R

internal class MediaModelsBuilder(private val frag: MainFrag): (EpoxyController) -> Unit{
    override fun invoke(controller: EpoxyController) {
        // The header is added inside the loop at index 0, so an empty listMedia yields no header
        // at all.
        frag.listMedia.forEachIndexed { index, media ->
            if (index == 0){
                // isImage == 2 marks a photo, anything else is a video
                val sizeImg = frag.listMedia.count {
                    it.isImage == 2
                }
                val sizeVideos = frag.listMedia.count {
                    it.isImage != 2
                }
                ItemTotalMediaBindingModel_().apply {
                    id("totalMedia")
                    // With no context the literal fallbacks are used, so 3 photos and 2 videos
                    // read "3 Photos, 2 Videos".
                    text("$sizeImg ${frag.context?.resources?.getString(R.string.text_photos)?: "Photos"}, $sizeVideos ${frag.context?.resources?.getString(R.string.text_videos)?: "Videos"}")
                    // The header takes the whole row, whatever the column count.
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                }.addTo(controller)
            }
            ItemChildrenBindingModel_()
                    .id(media.id)
                    .url(media.path)
                    .isSelected(media.isSelected)
                    .isVideo(media.isImage != 2)
                    .onClick { view ->
                        if (!frag.isSelectedMode) checkTime(
                                500,
                                ClickDelayedAction(
                                        frag,
                                        media,
                                        view
                                )
                        ) else {
                            val isMatchMedia = media.isSelected
                            if (isMatchMedia) {
                                // The selected copy is found by id rather than by reference, so an
                                // entry with the same id is removed even if it is a different
                                // object.
                                val selectedMedia = frag.listMediaSelect.firstOrNull {
                                    it.id == media.id
                                }
                                if (selectedMedia != null) {
                                    frag.listMediaSelect.remove(selectedMedia)
                                }
                                frag.updateSizeSelected()
                            } else {
                                frag.listMediaSelect.add(media)
                                frag.updateSizeSelected()
                            }
                            // The flag flips after the list change, which keeps the two in step:
                            // an item leaves the list and becomes unselected, or joins it and
                            // becomes selected.
                            media.isSelected = !media.isSelected
                            frag.binding.frGallery.rcvMedia.requestModelBuild()
                        }
                    }
                    .onLongClick { view -> onMediaLongClick(frag, media, view) }
                    .addTo(controller)
        }
    }

    /**
     * Returns true whether or not selection mode was entered.
     */
    private fun onMediaLongClick(frag: MainFrag, media: Media, view: View): Boolean {
        if (!Constants.isShowDetailAlbum){
            frag.isSelectedMode = true
            media.isSelected = true
            // An item already picked is not added twice.
            if (frag.listMediaSelect.none { it.id == media.id }) frag.listMediaSelect.add(media)
            frag.updateSizeSelected()
            frag.selectMedia(true)
            frag.binding.frGallery.rcvMedia.requestModelBuild()
        }
        return true
    }


}
