/*
 * Builds a new MfpUrl from the startup config's mfpUrl on each get() call, so every call reads the
 * repository again.
 */
package com.miralio.commons.mfp.impl.url

import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository
import com.miralio.comons.mfp.api.url.MfpUrl
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import javax.inject.Inject

class MfpUrlProviderImpl @Inject constructor(
    private val repository: StartupConfigRepository
) : MfpUrlProvider {
    override fun get(): MfpUrl = MfpUrlImpl(repository.getConfig().mfpUrl)
}
