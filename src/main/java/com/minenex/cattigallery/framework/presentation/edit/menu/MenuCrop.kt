/*
 * Lists the crop choices the edit menu can offer.
 */
package com.minenex.cattigallery.framework.presentation.edit.menu

enum class MenuCrop {
    CROP_1_1,
    CROP_3_2,
    CROP_ORIGINAL,
    CROP_3_4,
    CROP_16_9
}
