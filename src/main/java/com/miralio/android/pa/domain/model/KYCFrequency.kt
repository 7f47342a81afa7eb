/*
 * How often a KYC event repeats: per launch, per day, per login, or always.
 */
package com.miralio.android.pa.domain.model

enum class KYCFrequency {
    OncePerLaunch,
    OncePerDay,
    Always,
    OncePerLogin,
}
