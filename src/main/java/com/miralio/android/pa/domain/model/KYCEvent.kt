/*
 * Binds an id to a list of KYC steps and a KYCFrequency.
 */
package com.miralio.android.pa.domain.model

data class KYCEvent constructor(
    val id: String,
    val steps: List<KYCStep>,
    val frequency: KYCFrequency,
)
