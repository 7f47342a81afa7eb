/*
 * Asks the repository for the startup config on every call and returns its ppIframeUrl, caching
 * nothing here.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url

import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository

import javax.inject.Inject

internal class PaymentsUrlProviderImpl @Inject constructor(
    private val startupConfigRepository: StartupConfigRepository,
) : PaymentsUrlProvider {
    override fun get(): String = startupConfigRepository.getConfig().ppIframeUrl
}
