/*
 * Gives the notification center the website URL from AppConfig, passing the value through
 * unchanged, including null.
 */
package com.miralio.android.pa.di.feature.notificationcenter

import com.miralio.android.pa.AppConfig
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.WebSiteUrlProvider
import javax.inject.Inject

class WebSiteUrlProviderImpl
@Inject constructor(
    private val appConfig: AppConfig
) : WebSiteUrlProvider {
    override fun getWebsiteUrl(): String? {
        return appConfig.websiteUrl
    }
}
