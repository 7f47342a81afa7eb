/*
 * Fixed, ordered lists of KYC steps: one basic set and two full sets that differ only in whether
 * the final documents step is skippable.
 */
package com.miralio.android.pa.api.model

object KYCConst {
    /**
     * Email, then phone, then personal info, with no economic profile or documents.
     */
    val BASIC_OPERATION: List<KYCOperation> = listOf(
        KYCOperation.Email,
        KYCOperation.Phone,
        KYCOperation.PersonalInfo
    )

    val ALL_OPERATION: List<KYCOperation> = listOf(
        KYCOperation.Email,
        KYCOperation.Phone,
        KYCOperation.PersonalInfo,
        KYCOperation.EconomicProfile,
        KYCOperation.Docs(false)
    )

    /**
     * Same as ALL_OPERATION except Docs(true). Because Docs is a data class, the two lists are not
     * equal.
     */
    val ALL_OPERATION_WITH_SKIPPABLE_DOCS: List<KYCOperation> = listOf(
        KYCOperation.Email,
        KYCOperation.Phone,
        KYCOperation.PersonalInfo,
        KYCOperation.EconomicProfile,
        KYCOperation.Docs(true)
    )
}
