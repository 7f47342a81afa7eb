/*
 * Closed set of KYC operations, each tagged with a fixed string name and marked Serializable;
 * every case except Docs is a singleton object.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

sealed class KYCOperation(
        val name: String
) : Serializable {
    object Email : KYCOperation("email")
    object Phone : KYCOperation("phone")
    object PersonalInfo : KYCOperation("personal_info")
    object EconomicProfile : KYCOperation("economic_profile")
    /**
     * Docs is the only case holding state, so two Docs values are equal only when skippable
     * matches.
     */
    data class Docs(val skippable: Boolean) : KYCOperation("all_documents")
    object ProofOfResidence : KYCOperation("por")
    object ProofOfIdentity : KYCOperation("poi")
}
