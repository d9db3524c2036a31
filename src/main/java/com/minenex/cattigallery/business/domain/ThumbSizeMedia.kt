/*
 * Holds mutable thumbnail width, height and offsets, all defaulting to zero.
 */
package com.minenex.cattigallery.business.domain

data class ThumbSizeMedia(
    var width: Int = 0, var height: Int = 0, var top: Int = 0,
    var left: Int = 0
)
