package com.miralio.android.pa.di.feature.languageswitcher

import com.miralio.saleforcemarketingcloud.api.SalesforceSolbeLix
import com.miralio.languageswitcher.impl.screen.view.LanguageSwitcherSalesforceSolbeLix

import javax.inject.Inject

class LanguageSwitcherSalesforceSolbeLixImpl @Inject constructor(
    private val salesforceSolbeLix: SalesforceSolbeLix
) : LanguageSwitcherSalesforceSolbeLix {
    /**
     * Forwards the chosen language unchanged to the app's SalesforceSolbeLix instance.
     */
    override fun setLanguage(language: String) {
        salesforceSolbeLix.setLanguage(language)
    }
}
