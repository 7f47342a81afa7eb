/*
 * Declares the fixed URLs that override five StartupConfig fields in debug environments.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories.providers

interface DebugUrlsProvider {
    val paymentUrl: String
    val lordeRixUrl: String
    val kycFrameUrl: String
    val accountFrameUrl: String
    val mfpHostUrl: String
}
