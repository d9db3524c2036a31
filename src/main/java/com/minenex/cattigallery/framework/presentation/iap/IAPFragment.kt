/*
 * Shows the purchase screen, with two price labels filled from IapCommon, a buy button that starts
 * a product-details query and a not-now button that navigates back. A buy tap first checks for a
 * connected Wi-Fi or mobile network. When connected, it logs a tap event and asks IapCommon's
 * billing client for details of IapCommon.iapList, and IapCommon.onProductDetailsResponse receives
 * the result. Otherwise it shows a toast.
 */
package com.minenex.cattigallery.framework.presentation.iap

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.QueryProductDetailsParams
import com.minenex.cattigallery.databinding.FragmentIapBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.framework.presentation.splash.IapCommon
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.setPreventDoubleClickScaleView
import com.minenex.cattigalleryos.R

class IAPFragment : BaseFragment<FragmentIapBinding>(FragmentIapBinding::inflate) {

    override fun init(view: View) {
        // The prices are read once, during init, so values IapCommon sets later stay unseen until
        // the view is built again.
        binding.tvPrice.text = IapCommon.priceForever
        binding.tvPriceFake.text = IapCommon.priceYearFake
        binding.tvBuyNow.setPreventDoubleClickScaleView(5000) {
            val isConnected: Boolean? = context?.let { isNetworkConnected(it) }
            if (isConnected!!) {
                val productId = "newprice"
                IapCommon.logEvent("10\$_Buy_Tap")
                Log.e("TAG", "id: $productId")
                // Because of the safe call, no query runs and no message appears when IapCommon
                // has no billing client yet.
                IapCommon.billingClient?.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(IapCommon.iapList)
                        .build(),
                    IapCommon::onProductDetailsResponse
                )
            } else {
                Toast.makeText(context, R.string.check_internet, Toast.LENGTH_SHORT).show()
                // The labelled return leaves only the click lambda, not init.
                return@setPreventDoubleClickScaleView
            }
        }
        binding.txtNotNow.setPreventDoubleClickScaleView {
            onBackPressNav(R.id.IAPFragment)
        }
    }

    // Connected when any Wi-Fi or mobile network reports a connection
    private fun isNetworkConnected(context: Context): Boolean {
        // Any exception while querying networks is printed to stderr and reported as no
        // connection.
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var wifiConnected = false
            var mobileConnected = false
            for (info in connectivityManager.allNetworkInfo) {
                // Type names are compared ignoring case, and networks of any other type never set
                // either flag.
                if (info.typeName.equals("WIFI", ignoreCase = true) && info.isConnected) {
                    wifiConnected = true
                }
                if (info.typeName.equals("MOBILE", ignoreCase = true) && info.isConnected) {
                    mobileConnected = true
                }
            }
            wifiConnected || mobileConnected
        } catch (e: Exception) {
            System.err.println(e.toString())
            false
        }
    }

    override fun subscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()
        if (Constants.isShowDetailAlbum) {
        }
        Handler().postDelayed({
        }, 300)

    }
}
