/*
 * Value holder pairing a KYC step id with its frequency and skippable flag.
 */
package com.miralio.android.pa.domain.model

data class KYCStep(
        val id: String,
        val frequency: KYCFrequency,
        val skippable: Boolean
)
