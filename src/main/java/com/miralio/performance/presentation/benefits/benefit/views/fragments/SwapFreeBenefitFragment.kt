/*
 * Shows the swap-free benefit screen on top of the shared benefit fragment. After the base setup
 * it reveals the swap-free view and pushes the view model's swap-free status into it. Paged
 * history data goes into the adapter. Once the view has been laid out, the expanded toolbar's top
 * margin grows by that view's measured height.
 */
package com.miralio.performance.presentation.benefits.benefit.views.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.visible
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels.SwapFreeBenefitViewModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.adapters.SwapFreeBenefitHistoryAdapter

class SwapFreeBenefitFragment : BaseBenefitFragment() {

    override val historyAdapter = SwapFreeBenefitHistoryAdapter()
    override val viewModel: SwapFreeBenefitViewModel by viewModels { factory }

    override val benefitType: BenefitType
        get() = BenefitType.SwapFee

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swapFreeView.visible()
        // Posting defers the work until after the first layout pass; run directly, measuredHeight
        // would still be 0 and the margin would not move.
        binding.swapFreeView.post { updateToolbarMargins() }
        launchAndCollectInStarted(viewModel.swapFreeStatus) { status ->
            binding.swapFreeView.setStatus(status)
        }
    }

    override fun setupHistory() {
        launchAndCollectInCreated(viewModel.history) { data ->
            historyAdapter.submitData(data)
        }
    }

    // Pushes the expanded toolbar down by the measured height of the swap-free chip.
    private fun updateToolbarMargins() {
        val targetHeight = binding.swapFreeView.measuredHeight
        val toolbarParams = binding.expandedToolbar.layoutParams as? ViewGroup.MarginLayoutParams
        // The current top margin plus the measured height, e.g. 8 plus 40 gives 48; missing margin
        // params count as 0.
        val topMargin = (toolbarParams?.topMargin ?: 0) + targetHeight
        val bottomMargin = toolbarParams?.bottomMargin ?: 0

        // Start and end are read through the compat helper so relative margins are carried over
        // unchanged.
        val startMargin = binding.expandedToolbar.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(it) else 0
        }
        val endMargin = binding.expandedToolbar.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(it) else 0
        }

        // Assigning the params back requests a new layout so the changed margins take effect.
        binding.expandedToolbar.layoutParams =
            (binding.expandedToolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = startMargin
                this.topMargin = topMargin
                marginEnd = endMargin
                this.bottomMargin = bottomMargin
            }
    }

    companion object {
        fun newInstance() = SwapFreeBenefitFragment()
    }
}
