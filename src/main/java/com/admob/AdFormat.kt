/*
 * The four ad formats that an ad space's adsType can take.
 */
package com.admob

/** The kind of ad an ad space serves. */
enum class AdFormat {
    interstitial, open, reward, native
}
