/*
 * Carries out the crypto promo screen's navigation requests by handing each one to the app
 * Navigator, passing along the caller's activity. Mail links, web pages and deposits each map onto
 * one Navigator call.
 */
package com.miralio.android.pa.di.feature.exd.presentation

import android.app.Activity
import android.net.Uri
import com.miralio.android.pa.navigation.Navigator
import com.miralio.features.exd.impl.analytics.ExdWallet
import com.miralio.features.exd.impl.presentation.cryptopromo.router.ExdCryptoPromoRouter
import javax.inject.Inject

class ExdCryptoPromoRouterImpl @Inject constructor(
    private val navigator: Navigator
) : ExdCryptoPromoRouter {

    override fun openMailTo(activity: Activity, uri: Uri) {
        navigator.toSendUri(activity, uri)
    }

    override fun openWebView(activity: Activity, url: String, title: String) {
        navigator.toWebView(activity, url, title)
    }

    /**
     * The deposit always opens for ExdWallet with a fixed network id and the USDT symbol, whatever
     * the caller's state.
     */
    override fun openDeposit(activity: Activity) {
        navigator.toNewRealDeposit(
            activity = activity,
            wallet = ExdWallet,
            networkId = "usdttrc",
            symbol = "USDT"
        )
    }
}
