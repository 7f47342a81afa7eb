/*
 * Benefit section with no data, so one shared object serves every use.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.models

object VpsBenefitSection : BenefitSection
