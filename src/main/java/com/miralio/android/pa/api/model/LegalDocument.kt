/*
 * Holds optional legal link strings plus info and name, all defaulting to null so any subset may
 * be given, serializable via java.io.Serializable.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class LegalDocument(
    val traderLink: String? = null,
    val partnerLink: String? = null,
    val generalTermsLink: String? = null,
    val bonusLink: String? = null,
    val complaintsLink: String? = null,
    val riskLink: String? = null,
    val keyFactsLink: String? = null,
    val preventingMLLink: String? = null,
    val privacyLink: String? = null,
    val info: String? = null,
    val name: String? = null
) : Serializable
