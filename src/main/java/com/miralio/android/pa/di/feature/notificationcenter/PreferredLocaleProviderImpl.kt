/*
 * Gives the notification center the preferred locale from AppConfig. The getter reads config on
 * every access rather than caching a value.
 */
package com.miralio.android.pa.di.feature.notificationcenter

import com.miralio.android.pa.AppConfig
import com.miralio.feature.notificationcenter.domain.usecases.notifications.get.PreferredLocaleProvider
import java.util.Locale
import javax.inject.Inject

internal class PreferredLocaleProviderImpl @Inject constructor(private val config: AppConfig) :
    PreferredLocaleProvider {

    override val preferredLocale: Locale
        get() = config.preferredLocale
}
