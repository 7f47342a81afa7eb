/*
 * Contract for producing the agreement text shown for a LegalDocument.
 */
package com.miralio.features.signup.impl.presentation.residence.views.factories

import com.miralio.android.pa.api.model.LegalDocument

interface ResidenceTextsFactory {

    fun getAgreement(document: LegalDocument): String
}
