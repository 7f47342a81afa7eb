/*
 * Configures the benefit screen for negative balance protection with a SimpleBenefitHistoryAdapter
 * and a NegativeBalanceProtectionBenefitViewModel built from factory. setupHistory connects two
 * view-model streams to the adapter: history pages and the hide-balance flag.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments

import androidx.fragment.app.viewModels
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels.NegativeBalanceProtectionBenefitViewModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.adapters.SimpleBenefitHistoryAdapter
import com.miralio.performance.presentation.benefits.benefit.views.fragments.BaseBenefitFragment

class NegativeBalanceProtectionBenefitFragment : BaseBenefitFragment() {

    companion object {
        /**
         * Creates the fragment without an arguments bundle; everything it shows comes from its
         * view model.
         */
        fun newInstance() = NegativeBalanceProtectionBenefitFragment()
    }

    override val historyAdapter = SimpleBenefitHistoryAdapter()
    override val viewModel by viewModels<NegativeBalanceProtectionBenefitViewModel> { factory }

    override val benefitType = BenefitType.NegativeBalance

    override fun setupHistory() {
        // Each history page is pushed into the history adapter; the summary is the info row of
        // the base screen.
        launchAndCollectInCreated(viewModel.history) { historyAdapter.submitData(it) }
        // Each value from the hide-balance listener replaces the adapter's hideBalance flag.
        launchAndCollectInCreated(viewModel.hideBalanceContext.listener()) {
            historyAdapter.hideBalance = it
        }
    }
}
