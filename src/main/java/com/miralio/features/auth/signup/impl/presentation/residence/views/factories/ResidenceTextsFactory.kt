/*
 * Declares the contract for building the residence screen's bottom text from a country and its
 * legal document.
 */
package com.miralio.features.auth.signup.impl.presentation.residence.views.factories

import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.LegalDocument

interface ResidenceTextsFactory {
    fun getBottomText(country: Country, document: LegalDocument): CharSequence
}
