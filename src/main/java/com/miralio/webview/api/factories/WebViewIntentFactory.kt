/*
 * Builds intents for the web view screen, with the title given either as a string resource id or
 * as text.
 */
package com.miralio.webview.api.factories

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes

interface WebViewIntentFactory {

    fun createIntent(context: Context, url: String, @StringRes title: Int): Intent

    fun createIntent(context: Context, url: String, title: String): Intent
}
