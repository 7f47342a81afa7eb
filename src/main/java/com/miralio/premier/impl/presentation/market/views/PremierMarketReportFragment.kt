/*
 * Hosts a Compose screen built by ViewContent, which receives a PremierReportsViewModel obtained
 * from the injected ViewModelFactory.
 */
package com.miralio.premier.impl.presentation.market.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeui.createComposeView
import app.evrenor.ui.PremierReportsViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import javax.inject.Inject

class PremierMarketReportFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The lazy delegate reads viewModelFactory only on first access, so touching viewModel before
     * injection fills that lateinit field throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<PremierReportsViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView(true) {
        ViewContent(viewModel)
    }
}
