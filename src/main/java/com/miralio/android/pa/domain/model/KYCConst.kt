/*
 * Fixed, ordered KYC step lists: two full lists that differ only in the Docs flag, and a shorter
 * basic list.
 */
package com.miralio.android.pa.domain.model

object KYCConst {
    val ALL_OPERATION: List<KYCOperation> = listOf(
        KYCOperation.Email,
        KYCOperation.Phone,
        KYCOperation.PersonalInfo,
        KYCOperation.EconomicProfile,
        KYCOperation.Docs(false),
    )

    /**
     * Same order as ALL_OPERATION; only Docs gets true instead of false.
     */
    val ALL_OPERATION_WITH_SKIPPABLE_DOCS: List<KYCOperation> = listOf(
        KYCOperation.Email,
        KYCOperation.Phone,
        KYCOperation.PersonalInfo,
        KYCOperation.EconomicProfile,
        KYCOperation.Docs(true),
    )

    val BASIC_OPERATION: List<KYCOperation> = listOf(
        KYCOperation.Email,
        KYCOperation.Phone,
        KYCOperation.PersonalInfo,
    )
}
