/*
 * Supplies constant debug URLs through getters that return the same literal on each read. The
 * lordeRix, kyc, account and mfp host values equal the first entries of the built-in default
 * lists, while paymentUrl differs from both ppIframeUrls defaults.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories.providers

import javax.inject.Inject

class DebugUrlsProviderImpl @Inject constructor() : DebugUrlsProvider {
    override val paymentUrl: String
        get() = "https://pay.payment-gateway.example/"
    override val lordeRixUrl: String
        get() = "https://md.mobile-backend.example/mfp/kyc-status-widget/frame/"
    override val kycFrameUrl: String
        get() = "https://md.mobile-backend.example/kyc/"
    override val accountFrameUrl: String
        get() = "https://md.mobile-backend.example/myaccount/"
    override val mfpHostUrl: String
        get() = "https://md.mobile-backend.example/mfp/host/"
}
