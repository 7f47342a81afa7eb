/*
 * Implements VpsFrameRouter on top of the tab-qualified Router. Each method passes openIntent a
 * fixed string and a lambda that builds the intent from the value openIntent supplies.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.routers

import android.net.Uri
import com.miralio.core.utils.sendUriIntent
import com.miralio.navigation.api.Router
import com.miralio.tabs.api.di.TabRouterQualifier
import com.miralio.webview.api.factories.WebViewIntentFactory
import javax.inject.Inject

class VpsFrameRouterImpl @Inject constructor(
    @TabRouterQualifier private val router: Router,
    private val webViewIntentFactory: WebViewIntentFactory
) : VpsFrameRouter {
    override fun openMailTo(uri: Uri) {
        router.openIntent("MAIL_TO") { it.sendUriIntent(uri) }
    }

    override fun openWebView(url: String, title: String) {
        // WebViewIntentFactory builds the intent and receives the url and the title unchanged.
        router.openIntent("WEBVIEW") { webViewIntentFactory.createIntent(it, url, title) }
    }
}
