/*
 * Shows or hides the market open-time view from the activity-scoped InstrumentOpenTimeViewModel.
 * Each openTimeState emission goes to setState, which reads only isVisible. Like the other trade
 * fragments, it gets its binding inflater from the shared registry.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.terminal.impl.presentation.trade.models.OpenTimeState
import app.ui.binding5.MarketOpenTimeBinding
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import inflaters.BindingRegistry
import javax.inject.Inject
import app.buffers.InstrumentOpenTimeViewModel
import views.setVisible

internal class OpenTimeFragment : DaggerViewBindingFragment<MarketOpenTimeBinding>(
    // Inflaters are cached per binding class; the inflate method is looked up reflectively once.
    run {
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[MarketOpenTimeBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> MarketOpenTimeBinding
        } else {
            // Looked up once, then cached under the binding class for every later instance.
            val inflate = MarketOpenTimeBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            )
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                inflate.invoke(null, layoutInflater, parent, false) as MarketOpenTimeBinding
            }
            inflaters[MarketOpenTimeBinding::class.java] = inflater
            inflater
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    // Activity scope means the open-time state is shared with any other fragment of the same
    // activity using this view model.
    private val viewModel: InstrumentOpenTimeViewModel by viewModels(::requireActivity) { this.viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started in onViewCreated, so visibility is bound again each time the view is recreated.
        this.collectLatestInScope(this.viewModel.openTimeState, this::setState)
    }

    // Any other fields of OpenTimeState are ignored here.
    private fun setState(state: OpenTimeState) {
        this.binding.root.setVisible(state.isVisible)
    }
}
