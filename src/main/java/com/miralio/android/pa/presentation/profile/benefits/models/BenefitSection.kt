/*
 * Sealed marker for benefits sections, so every implementation must sit in this package.
 */
package com.miralio.android.pa.presentation.profile.benefits.models

sealed interface BenefitSection
