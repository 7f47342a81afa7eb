/*
 * An event id with its steps; defaults are no steps and Always frequency.
 */
package com.miralio.android.pa.api.model

data class KYCEvent(
    val id: String,
    val steps: List<KYCStep> = listOf(),
    val frequency: KYCFrequency = KYCFrequency.Always
)
