/*
 * Declares the two ways the KYC screen leaves the flow: a web view or a Uri hand-off.
 */
package com.miralio.features.kyc.impl.presentation.screen

import android.app.Activity
import android.net.Uri

interface KycExternalNavigator {

    fun toWebView(kycWebActivity: Activity, url: String, appName: String)

    fun toSendUri(kycWebActivity: Activity, url: Uri)
}
