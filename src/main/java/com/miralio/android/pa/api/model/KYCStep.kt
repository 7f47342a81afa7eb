/*
 * A step id with its frequency and skippable flag, defaulting to Always and false.
 */
package com.miralio.android.pa.api.model

data class KYCStep(
    val id: String,
    val frequency: KYCFrequency = KYCFrequency.Always,
    val skippable: Boolean = false
)
