/*
 * Builds the intents that open WebViewActivity by passing the context, URL and title straight to
 * that activity's own createIntent.
 */
package com.miralio.webview.impl.presentation.factories

import android.content.Context
import android.content.Intent
import com.miralio.webview.api.factories.WebViewIntentFactory
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import javax.inject.Inject

class WebViewIntentFactoryImpl @Inject constructor() : WebViewIntentFactory {

    override fun createIntent(context: Context, url: String, title: String): Intent =
        WebViewActivity.createIntent(context, url, title)

    override fun createIntent(context: Context, url: String, title: Int): Intent =
        WebViewActivity.createIntent(context, url, title)
}
