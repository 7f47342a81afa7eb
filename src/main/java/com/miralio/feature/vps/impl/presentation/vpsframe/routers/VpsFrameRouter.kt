/*
 * Navigation contract for opening a mailto URI or a titled web view.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.routers

import android.net.Uri

interface VpsFrameRouter {
    fun openMailTo(uri: Uri)
    fun openWebView(url: String, title: String)
}
