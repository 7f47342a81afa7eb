/*
 * Gives the security-settings feature the website URL, read from AppConfig on each call rather
 * than cached.
 */
package com.miralio.android.pa.di.feature.securitysettings

import com.miralio.android.pa.AppConfig
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories.MfpHostUrlProvider

import javax.inject.Inject

class MfpHostUrlProviderImpl @Inject constructor(
    private val appConfig: AppConfig
) : MfpHostUrlProvider {
    override fun provideWebsiteUrl(): String = appConfig.websiteUrl
}
