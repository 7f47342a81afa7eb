/*
 * Supplies the root checker's dependency wiring with one fixed key string, the same on every call.
 */
package com.miralio.android.pa.di.feature.devicerootchecker

import com.miralio.devicerootchecker.impl.di.AndroidVerificationApiKeyProvider

internal class AndroidVerificationApiKeyProviderImpl :
    AndroidVerificationApiKeyProvider {
    override fun provide(): String = "YOUR_ANDROID_VERIFICATION_API_KEY"
}
