/*
 * Gives the promo feature the app's current language by reading it from AppConfig on each call, so
 * any later change to the setting is picked up.
 */
package com.miralio.android.pa.di.feature.exd.domain

import com.miralio.android.pa.AppConfig
import com.miralio.features.exd.impl.domain.utils.ExdLanguageProvider
import javax.inject.Inject

class ExdLanguageProviderImpl @Inject constructor(
    private val appConfig: AppConfig
) : ExdLanguageProvider {

    override fun getLanguage(): String = appConfig.language
}
