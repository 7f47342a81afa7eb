/*
 * Builds the residence screen's agreement text by putting the configured website URL before each
 * of the document's four legal links and formatting them into a string resource through the owning
 * fragment's context.
 */
package com.miralio.android.pa.di.feature.signup

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment
import com.miralio.features.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory

import javax.inject.Inject

internal class ResidenceTextsFactoryImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val fragment: ResidenceFragment
) : ResidenceTextsFactory {

    /**
     * Read again on each access, so the fragment must be attached when getAgreement runs or
     * requireContext throws.
     */
    private val context
        get() = fragment.requireContext()

    override fun getAgreement(document: LegalDocument): String =
        context.getString(
            R.string.lite_sign_up_country_view_text_agreement,
            appConfig.websiteUrl + document.privacyLink,
            appConfig.websiteUrl + document.traderLink,
            appConfig.websiteUrl + document.generalTermsLink,
            appConfig.websiteUrl + document.partnerLink
        )
}
