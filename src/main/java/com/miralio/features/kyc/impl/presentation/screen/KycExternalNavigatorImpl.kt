/*
 * Delegates both exits. Web pages go to the injected WebViewNavigator with the URL and app name
 * unchanged. Uris go to the goToSendUri extension on the Activity that was passed in.
 */
package com.miralio.features.kyc.impl.presentation.screen

import android.app.Activity
import android.net.Uri
import com.miralio.core.utils.goToSendUri
import com.miralio.webview.api.factories.WebViewNavigator
import javax.inject.Inject

internal class KycExternalNavigatorImpl @Inject constructor(
    private val webViewNavigator: WebViewNavigator
) : KycExternalNavigator {

    override fun toWebView(kycWebActivity: Activity, url: String, appName: String) {
        webViewNavigator.toWebView(
            kycWebActivity,
            url,
            appName
        )
    }

    override fun toSendUri(kycWebActivity: Activity, url: Uri) {
        kycWebActivity.goToSendUri(url)
    }
}
