// Stand-in for the Google Mobile Ads SDK (not usable here): every load ends in this "no fill" error,
// delivered later on the main thread as the SDK would, so each ad path reaches its next action.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

internal fun postNoFill(onFailure: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onFailure(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
    }
}
