// Stand-in for the Google Mobile Ads SDK (not usable here): told when an ad earns money.
package com.google.android.gms.ads

/**
 * Carries no amount, currency or precision, unlike the SDK's AdValue.
 */
class AdValue internal constructor()

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
