/*
 * Returns the list of supported language codes straight from AppConfig, adding no ordering,
 * filtering or fallback when the list is empty.
 */
package com.miralio.android.pa.di.feature.languageswitcher

import com.miralio.android.pa.AppConfig
import com.miralio.languageswitcher.impl.screen.view.SupportedLanguagesProvider

import javax.inject.Inject

internal class SupportedLanguagesProviderImpl @Inject constructor(
    private val appConfig: AppConfig
) : SupportedLanguagesProvider {
    override fun get(): List<String> {
        return appConfig.supportedLanguages
    }
}
