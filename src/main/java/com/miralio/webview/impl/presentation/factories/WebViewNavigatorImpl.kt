/*
 * Opens a web view from an activity: each method gets an intent from the injected
 * WebViewIntentFactory and launches it with startActivity.
 */
package com.miralio.webview.impl.presentation.factories

import android.app.Activity
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.features.webview.impl.R
import com.miralio.webview.api.factories.WebViewIntentFactory
import com.miralio.webview.api.factories.WebViewNavigator
import javax.inject.Inject

class WebViewNavigatorImpl @Inject constructor(
    private val webViewIntentFactory: WebViewIntentFactory,
    private val appConfig: AppConfig
) : WebViewNavigator {

    override fun toHelpCenter(activity: Activity) {
        // The help center title comes from the activity's string resources, and its URL comes from
        // AppConfig.
        val title = activity.getString(R.string.help_center_view_title)
        activity.startActivity(webViewIntentFactory.createIntent(activity, appConfig.helpCenterUrl, title))
    }

    override fun toWebView(activity: Activity, url: String, title: String) {
        val intent = webViewIntentFactory.createIntent(activity, url, title)
        activity.startActivity(intent)
    }
}
