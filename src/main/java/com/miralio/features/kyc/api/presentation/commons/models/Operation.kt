/*
 * Defines a closed, parcelable set of operations, each with a fixed string name, so lists of them
 * can be packed into an Intent.
 */
package com.miralio.features.kyc.api.presentation.commons.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Operation(val name: String) : Parcelable {

    @Parcelize
    object Email : Operation("email")

    @Parcelize
    object Phone : Operation("phone")

    @Parcelize
    object PersonalInfo : Operation("personal_info")

    @Parcelize
    object EconomicProfile : Operation("economic_profile")

    @Parcelize
    object ProofOfIdentity : Operation("poi")

    /**
     * Docs is the only operation that carries a value, and as a data class two Docs are equal only
     * when skippable matches.
     */
    @Parcelize
    data class Docs(val skippable: Boolean) : Operation("all_documents")
}
