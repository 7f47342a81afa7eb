/*
 * A flow container whose details page is always a new TradingAnalyticsDetailsFragment. It shares
 * SignalDetailViewModel with its parent fragment, so the model outlives this fragment's view. Once
 * the view exists, back presses are routed to the model's onBackClick.
 */
package com.miralio.signals.presentation.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.flow.continuation3.SignalDetailViewModel
import analyticsdetails.TradingAnalyticsDetailsViewModelFactory
import backpress.createBackCallback
import com.miralio.features.terminal.utils.TradingDynamicContentFragment
import javax.inject.Inject

class TradingAnalyticsDetailsFlowFragment : TradingDynamicContentFragment() {

    @Inject
    lateinit var viewModelFactory: TradingAnalyticsDetailsViewModelFactory

    /**
     * The owner is resolved lazily on first access; requireParentFragment throws
     * IllegalStateException if this fragment is not nested.
     */
    private val viewModel: SignalDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )


    override fun createDetailsFragment(): Fragment = TradingAnalyticsDetailsFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createBackCallback { viewModel.onBackClick() }
    }

}
