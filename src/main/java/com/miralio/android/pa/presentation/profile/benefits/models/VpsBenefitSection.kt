/*
 * Benefit section with no data, a single shared instance, so all references to it compare equal.
 */
package com.miralio.android.pa.presentation.profile.benefits.models

object VpsBenefitSection : BenefitSection
