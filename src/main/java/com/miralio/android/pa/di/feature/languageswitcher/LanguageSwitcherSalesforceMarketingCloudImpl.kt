package com.miralio.android.pa.di.feature.languageswitcher

import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud
import com.miralio.languageswitcher.impl.screen.view.LanguageSwitcherSalesforceMarketingCloud

import javax.inject.Inject

class LanguageSwitcherSalesforceMarketingCloudImpl @Inject constructor(
    private val salesforceMarketingCloud: SalesforceMarketingCloud
) : LanguageSwitcherSalesforceMarketingCloud {
    /**
     * Forwards the chosen language unchanged to the app's SalesforceMarketingCloud instance.
     */
    override fun setLanguage(language: String) {
        salesforceMarketingCloud.setLanguage(language)
    }
}
