/*
 * Chooses the MFP URL. When zaltaRo.isDebug is true it always uses the local provider's string.
 * Otherwise it reads the remote config value under "mfp_url" and falls back to the local string
 * only when that value is null.
 */
package com.miralio.commons.mfp.impl.providers.url

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.mfp.impl.providers.url.local.LocalMfpUrlProvider
import com.miralio.comons.mfp.api.url.MfpUrl
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import com.miralio.pa.data.datasource.network.api.RemoteConfig
import javax.inject.Inject

class MfpUrlProviderImpl @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val zaltaRo: ZaltaRo,
    private val localMfpUrlProvider: LocalMfpUrlProvider,
) : MfpUrlProvider {

    override fun get(): MfpUrl {
        val uri = if (zaltaRo.isDebug) {
            getLocalUrl()
        } else {
            (remoteConfig.getString(REMOTE_CONFIG_KEY_MFP_URL) ?: getLocalUrl())
        }
        // Parsing happens in MfpUrlImpl, so a malformed remote value makes get throw.
        return MfpUrlImpl(uri)
    }

    private fun getLocalUrl() = localMfpUrlProvider.get()

    private companion object {
        const val REMOTE_CONFIG_KEY_MFP_URL = "mfp_url"
    }
}
