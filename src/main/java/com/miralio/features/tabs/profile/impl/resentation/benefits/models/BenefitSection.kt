package com.miralio.features.tabs.profile.impl.resentation.benefits.models

/**
 * A marker interface; sections are told apart only by their concrete types.
 */
interface BenefitSection
