package com.miralio.features.exd.impl.presentation.transactions.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeview.composeView
import app.exd.program.RelativeDateFormatter
import javax.inject.Inject
import app.sensors.StateHolder
import app.exd.summary.SummaryRewardViewModel
import app.base3.MapViewModelFactory

class ExdTransactionsFragment : DaggerBaseFragment() {

    @Inject
    lateinit var mixpanel: StateHolder

    @Inject
    lateinit var navigator: RelativeDateFormatter

    @Inject
    lateinit var factory: MapViewModelFactory

    /**
     * Scoped to this fragment and built by the injected factory. Reading it before injection fails
     * on the lateinit factory.
     */
    private val viewModel by viewModels<SummaryRewardViewModel> { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView(true) { ExdTransactionsScreen(viewModel) }
}
