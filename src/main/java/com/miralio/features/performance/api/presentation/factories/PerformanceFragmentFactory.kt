/*
 * Interface for building the performance feature's screens: the main fragment plus a
 * benefit-specific dialog and trading-savings view.
 */
package com.miralio.features.performance.api.presentation.factories

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.features.performance.api.domain.models.BenefitType

interface PerformanceFragmentFactory {
    /**
     * Returns a class, not an instance, so the caller creates the fragment itself.
     */
    fun performanceFragment(): Class<out Fragment>

    fun informationDialog(benefitType: BenefitType): DialogFragment
    fun tradingSavings(benefitType: BenefitType): Fragment
}
