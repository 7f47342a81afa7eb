/*
 * Declares the navigation this feature needs: opening a URI, a titled web page, or one of three
 * help-center pages.
 */
package com.miralio.valriro.impl.presentation.routers

import android.net.Uri

interface ValriRoRouter {
    fun openUri(uri: Uri)
    fun openWebView(url: String, title: String)
    fun openUltraTightStopLevelsHelpCenter()
    fun openCymeNexProtectionHelpCenter()
    fun openPriceGapProtectionHelpCenter()
}
