/*
 * Shows the partial-close options for an open order. It collects itemsFlow from a
 * CloseModeViewModel that the injected factory builds and passes each emitted list to a
 * CloseAdapter. Collection is tied to the fragment's lifecycle, and the binding inflater is cached
 * per binding class in BindingRegistry.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding5.PartialCloseBinding
import closeadapters.CloseAdapter
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import inflaters.BindingRegistry
import javax.inject.Inject
import lifecycleflows.LifecycleCollectors
import app.coroutine2.CloseModeViewModel
import app.base3.MapViewModelFactory

/**
 * The reflective inflate lookup runs only when BindingRegistry has no inflater stored for
 * PartialCloseBinding.
 */
internal class OrderPartialCloseFragment : DaggerViewBindingFragment<PartialCloseBinding>(
    BindingRegistry.inflaters.getOrPut(PartialCloseBinding::class.java) {
        // Not cached yet: look up the binding's static inflate method by reflection
        val method = PartialCloseBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> PartialCloseBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as PartialCloseBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> PartialCloseBinding
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel by viewModels<CloseModeViewModel> { viewModelFactory }

    private lateinit var adapter: CloseAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the adapter's whole item list.
        LifecycleCollectors.collectWithLifecycle(this, viewModel.itemsFlow) { items ->
            adapter.setItems(items)
        }
    }
}
