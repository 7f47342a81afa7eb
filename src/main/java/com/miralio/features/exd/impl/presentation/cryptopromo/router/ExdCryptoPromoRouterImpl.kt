/*
 * Carries out the crypto promo navigation by delegating each action to an injected collaborator.
 * Deposits go to the payment navigator with a fixed method and currency. Web pages and mail URIs
 * are launched through the tab-qualified router, which hands a context to the lambda passed to
 * openIntent. The class keeps no state beyond its injected collaborators, so its methods can be
 * called in any order.
 */
package com.miralio.features.exd.impl.presentation.cryptopromo.router

import android.app.Activity
import android.net.Uri

import com.miralio.commons.analytics.api.Undefined
import com.miralio.core.utils.sendUriIntent
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.navigation.api.Router
import com.miralio.tabs.api.di.TabRouterQualifier
import com.miralio.webview.api.factories.WebViewIntentFactory

import javax.inject.Inject

internal class ExdCryptoPromoRouterImpl @Inject constructor(
    @TabRouterQualifier private val router: Router,
    private val webViewIntentFactory: WebViewIntentFactory,
    private val paymentNavigator: PaymentNavigator
) : ExdCryptoPromoRouter {

    /**
     * The deposit is preset to one method and the "USDT" currency, with Undefined as the origin,
     * so callers cannot pick other options.
     */
    override fun openDeposit(activity: Activity) {
        paymentNavigator.startDeposit(
            activity = activity,
            method = "usdttrc",
            currency = "USDT",
            origin = Undefined
        )
    }

    override fun openWebView(url: String, title: String) {
        router.openIntent("WEBVIEW") {
            // The router supplies the context, and the factory turns url and title into the web
            // view intent.
            webViewIntentFactory.createIntent(it, url, title)
        }
    }

    override fun openMailTo(uri: Uri) {
        router.openIntent("MAIL_TO") { context ->
            context.sendUriIntent(uri)
        }
    }
}
