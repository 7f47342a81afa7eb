/*
 * Serializable holder for document links and texts, each a nullable String.
 */
package account5

import java.io.Serializable

/**
 * Every parameter defaults to null, so callers can pass only the ones they have by name:
 * LegalDocuments(privacyLink = p) leaves the other thirteen null.
 */
data class LegalDocuments constructor(val traderLink: String? = null,
                                                    val partnerLink: String? = null,
                                                    val generalTermsLink: String? = null,
                                                    val bonusLink: String? = null,
                                                    val complaintsLink: String? = null,
                                                    val riskLink: String? = null,
                                                    val keyFactsLink: String? = null,
                                                    val preventingMLLink: String? = null,
                                                    val privacyLink: String? = null,
                                                    val financialLeverageDeclaration: String? = null,
                                                    val guidanceNewsLetter: String? = null,
                                                    val info: String? = null,
                                                    val name: String? = null,
                                                    val miralioUrl: String? = null) : Serializable {
    companion object {
        /**
         * Built with no arguments, so every field is null and each reader has to handle null.
         */
        val DEFAULT = LegalDocuments()
    }
}
