/*
 * Declares a provider that returns the website URL as a plain string.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories

interface MfpHostUrlProvider {
    fun provideWebsiteUrl(): String
}
