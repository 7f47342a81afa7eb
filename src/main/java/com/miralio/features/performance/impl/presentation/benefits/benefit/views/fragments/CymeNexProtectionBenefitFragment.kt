/*
 * Specializes the shared benefit screen for the CymeNex benefit type by supplying its type, a view
 * model built through the factory, and a history adapter; setupHistory then feeds the view model's
 * history data and hide-balance flag into that adapter.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments

import androidx.fragment.app.viewModels
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels.CymeNexProtectionBenefitViewModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.adapters.SimpleBenefitHistoryAdapter
import com.miralio.performance.presentation.benefits.benefit.views.fragments.BaseBenefitFragment

class CymeNexProtectionBenefitFragment : BaseBenefitFragment() {

    companion object {
        fun newInstance() = CymeNexProtectionBenefitFragment()
    }

    override val benefitType = BenefitType.CymeNex
    /**
     * Created lazily on first access, so it must not be read before the fragment is attached.
     */
    override val viewModel by viewModels<CymeNexProtectionBenefitViewModel> { factory }
    override val historyAdapter = SimpleBenefitHistoryAdapter()

    override fun setupHistory() {
        launchAndCollectInCreated(viewModel.history) { historyAdapter.submitData(it) }
        // Each emitted value overwrites the adapter's hideBalance flag.
        launchAndCollectInCreated(viewModel.hideBalanceContext.listener()) {
            historyAdapter.hideBalance = it
        }
    }
}
