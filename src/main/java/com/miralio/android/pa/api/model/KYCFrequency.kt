/*
 * Frequency values used by both KYCEvent and KYCStep, each defaulting to Always.
 */
package com.miralio.android.pa.api.model

enum class KYCFrequency {
    OncePerLaunch,
    OncePerDay,
    Always,
    OncePerLogin
}
