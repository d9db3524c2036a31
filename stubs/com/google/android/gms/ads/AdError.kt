// Stand-in for the Google Mobile Ads SDK (not usable here): an ad error with its code and message.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}
