/*
 * Hosts the between-accounts transfer screen in Compose. An AnalyticsViewModel is created lazily
 * through the injected MapViewModelFactory and handed to ExdTransferBetweenAccountsScreen.
 */
package com.miralio.features.exd.impl.presentation.transfer.betweenaccounts.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.viewmodel.AnalyticsViewModel
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeview.composeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

class ExdTransferBetweenAccountsFragment : DaggerBaseFragment() {

    @Inject
    lateinit var factory: MapViewModelFactory

    /**
     * The factory lambda runs only on first access, after injection has set the lateinit field.
     */
    private val viewModel by viewModels<AnalyticsViewModel> { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView(true) { ExdTransferBetweenAccountsScreen(viewModel) }
}
