package com.admob

/**
 * One ad space of the app: the name the screens use, the ad unit id, its format, and whether it is
 * switched on.
 */
data class AdsChild(
    val spaceName: String,
    val adsId: String,
    val adsType: AdFormat,
    val isEnable: Boolean = true
)
