/*
 * Navigation contract for the crypto promo screen: start a deposit, open a mail URI, or show a web
 * page.
 */
package com.miralio.features.exd.impl.presentation.cryptopromo.router

import android.app.Activity
import android.net.Uri

internal interface ExdCryptoPromoRouter {
    fun openDeposit(activity: Activity)
    fun openMailTo(uri: Uri)
    fun openWebView(url: String, title: String)
}
