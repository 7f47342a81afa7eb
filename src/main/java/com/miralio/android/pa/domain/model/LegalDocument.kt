/*
 * Serializable holder of optional links to legal texts plus an info text and a name; every field
 * defaults to null, so callers can set only some of them.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

data class LegalDocument(
        val traderLink: String? = null,
        val partnerLink: String? = null,
        val generalTermsLink: String? = null,
        val bonusLink: String? = null,
        val complaintsLink: String? = null,
        val riskLink: String? = null,
        val preventingMLLink: String? = null,
        val privacyLink: String? = null,
        val info: String? = null,
        val name: String? = null
) : Serializable
