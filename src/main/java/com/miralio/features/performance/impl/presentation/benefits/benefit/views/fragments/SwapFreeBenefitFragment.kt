/*
 * Configures the benefit screen for the SwapFee type with a HistoryItemWithNoteAdapter and
 * SwapFreeViewModel, and pushes each summary from the view model into that adapter. After the base
 * setup it shows the swap-free view again, keeps its days-left count in step with the countdown,
 * and reports popup state changes back to the view model.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import performance.adapters.HistoryItemWithNoteAdapter
import benefittypes.BenefitType
import app.pdfviewer.state.BenefitViewModel
import app.pdfviewer.state.SwapFreeViewModel
import flowcollect.collectFlow
import flowcollect.collectStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import app.compose3.BaseListAdapter
import viewvisibility.show

class SwapFreeBenefitFragment : BaseBenefitFragment() {

    /**
     * Lazy because dispatchers is injected after construction.
     */
    private val historyAdapter by lazy { HistoryItemWithNoteAdapter(dispatchers) }
    private val viewModel: SwapFreeViewModel by viewModels { viewModelFactory }

    override fun getBenefitType(): BenefitType {
        return BenefitType.SwapFee
    }

    override fun getHistoryAdapter(): BaseListAdapter {
        return historyAdapter
    }

    override fun getViewModel(): BenefitViewModel {
        return viewModel
    }

    override fun bindViewModel() {
        collectFlow(viewModel.summary) { historyAdapter.submitSummary(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must follow super.onViewCreated, because the base hides this view.
        binding.swapFreeView.show()

        collectStateFlow(viewModel.countdown.filterNotNull()) {
            binding.swapFreeView.setDaysLeft(it)
        }

        // Each popup state is routed back to the view model's onPopupStateChanged.
        collectFlow(viewModel.popup.state.asStateFlow()) { viewModel.onPopupStateChanged(it) }
    }
}
