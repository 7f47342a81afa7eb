package com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments

import androidx.fragment.app.viewModels
import performance.adapters.HistoryItemAdapter
import benefittypes.BenefitType
import app.pdfviewer.state.BenefitViewModel
import app.pdfviewer.state.NegativeBalanceViewModel
import flowcollect.collectFlow
import kotlinx.coroutines.flow.asStateFlow
import app.compose3.BaseListAdapter

/**
 * Negative balance protection benefit screen. It shows the plain history list with a summary.
 */
class NegativeBalanceProtectionBenefitFragment : BaseBenefitFragment() {
    private val historyAdapter by lazy { HistoryItemAdapter(dispatchers) }
    private val viewModel: NegativeBalanceViewModel by viewModels { viewModelFactory }

    override fun getBenefitType(): BenefitType {
        return BenefitType.NegativeBalance
    }

    override fun getHistoryAdapter(): BaseListAdapter {
        return historyAdapter
    }

    override fun getViewModel(): BenefitViewModel {
        return viewModel
    }

    override fun bindViewModel() {
        // Each summary emission is pushed into the history adapter.
        collectFlow(viewModel.summary) { historyAdapter.submitSummary(it) }

        // Every popup state change is reported back to the view model.
        collectFlow(viewModel.popup.state.asStateFlow()) { viewModel.onPopupStateChanged(it) }
    }
}
