/*
 * Implements the feature's fragment factory. Information dialogs are delegated to the injected
 * dialog factory, and the trading savings flow fragment is built directly for the given benefit
 * type. The root performance fragment is returned only as a class, so the caller decides when and
 * how to instantiate it.
 */
package com.miralio.features.performance.impl.presentation.common.factories

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.api.presentation.factories.PerformanceFragmentFactory
import com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.common.views.factories.BenefitInformationDialogFactory
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import javax.inject.Inject

internal class PerformanceFragmentFactoryImpl @Inject constructor(
    private val benefitInformationDialogFactory: BenefitInformationDialogFactory,
) : PerformanceFragmentFactory {

    override fun informationDialog(benefitType: BenefitType): DialogFragment =
        benefitInformationDialogFactory.getInformationDialog(benefitType)

    override fun tradingSavings(benefitType: BenefitType): Fragment = ProfileTradingSavingsFlowFragment.newInstance(benefitType)

    /**
     * Hands back the class rather than an instance, so no fragment is created here.
     */
    override fun performanceFragment(): Class<out Fragment> = PerformanceFragment::class.java
}
