/*
 * Turns a billing setup result into exactly one callback: onConnected for an OK response code, and
 * onConnectFail for every other code.
 */
package com.minenex.cattigallery.framework.presentation.splash

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

class ConnectResultRunnable(
    private val result: BillingResult,
    private val onConnected: () -> Unit,
    private val onConnectFail: () -> Unit,
) : Runnable {
    override fun run() {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            onConnected.invoke()
        } else onConnectFail.invoke()
    }
}
