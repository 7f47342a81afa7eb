/*
 * Hosts the order-open form as a Compose view whose TradingViewModel is built through the injected
 * MapViewModelFactory.
 */
package com.miralio.features.terminal.impl.presentation.order.modal.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.compose2.createComposeView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import app.trading5.TradingViewModel
import app.base3.MapViewModelFactory

class ModalOrderFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Created lazily on first use in onCreateView, after DaggerFragment has injected the factory
     * during attach.
     */
    private val viewModel: TradingViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(true) {
        OrderOpenForm(viewModel)
    }
}
