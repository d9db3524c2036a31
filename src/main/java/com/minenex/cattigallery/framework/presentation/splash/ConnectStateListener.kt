/*
 * Receives billing connection events. A finished setup is posted to the main looper as a
 * ConnectResultRunnable, while a dropped connection calls onConnectFail directly on the calling
 * thread.
 */
package com.minenex.cattigallery.framework.presentation.splash

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class ConnectStateListener(
    private val onConnected: () -> Unit,
    private val onConnectFail: () -> Unit
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Handler(Looper.getMainLooper()).post(
            ConnectResultRunnable(
                billingResult, onConnected, onConnectFail
            )
        )
    }

    override fun onBillingServiceDisconnected() = onConnectFail()
}
