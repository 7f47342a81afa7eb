/*
 * Implements VpsFrameRouter by handing mail-to URIs and web view requests, with their activity,
 * unchanged to the app Navigator.
 */
package com.miralio.android.pa.di.feature.vps

import android.app.Activity
import android.net.Uri
import com.miralio.android.pa.navigation.Navigator
import com.miralio.feature.vps.impl.presentation.vpsframe.routers.VpsFrameRouter
import javax.inject.Inject

class VpsFrameRouterImpl @Inject constructor(
    private val navigator: Navigator
): VpsFrameRouter {

    override fun openMailTo(activity: Activity, uri: Uri) {
        navigator.toSendUri(activity, uri)
    }

    override fun openWebView(activity: Activity, url: String, title: String) {
        navigator.toWebView(activity, url, title)
    }
}
