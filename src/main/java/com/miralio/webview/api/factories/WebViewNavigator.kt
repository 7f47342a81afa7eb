/*
 * Navigation contract for opening a titled web page or the help center.
 */
package com.miralio.webview.api.factories

import android.app.Activity

interface WebViewNavigator {
    fun toWebView(activity: Activity, url: String, title: String)

    fun toHelpCenter(activity: Activity)
}
