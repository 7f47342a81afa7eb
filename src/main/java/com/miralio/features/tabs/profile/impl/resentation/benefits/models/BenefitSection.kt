package com.miralio.features.tabs.profile.impl.resentation.benefits.models

/**
 * Sealed, so every section type sits in this package, and a when over sections needs no else branch.
 */
sealed interface BenefitSection
