/*
 * Closed set of KYC steps, each with a string name. The type is Serializable, so values can be
 * written with Java serialization.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

sealed class KYCOperation(val name: String) : Serializable {
    object Email : KYCOperation("email")
    object Phone : KYCOperation("phone")
    object PersonalInfo : KYCOperation("personal_info")
    object EconomicProfile : KYCOperation("economic_profile")
    /**
     * Docs(true) and Docs(false) are distinct, unequal values that share the name "all_documents".
     */
    data class Docs(val skippable: Boolean) : KYCOperation("all_documents")
    object ProofOfResidence : KYCOperation("por")
    object ProofOfIdentity : KYCOperation("poi")
}
