/*
 * Lists the steps for closing an open order with an opposite order. The view model comes from the
 * injected factory, and each list that its itemsFlow emits replaces the adapter's items. The
 * adapter's item delegate turns a back click into navigation to the orders screen. The binding
 * inflater given to the base class is cached per binding class in BindingRegistry.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views

import adapterfactories.Adapters
import app.adapter2.DelegatesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding5.OppositeCloseBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.dialog.actions.ItemDelegate
import flowwrappers.WrappedFlow
import inflaters.BindingRegistry
import javax.inject.Inject
import lifecycleflows.LifecycleCollectors
import app.orders4.OrderViewModel
import screens.CommonScreens
import app.base3.MapViewModelFactory

/**
 * getOrPut builds the reflective inflater only when the registry has no entry for this binding
 * class. The cast restores the function type that the base class expects.
 */
internal class OrderOppositeCloseFragment : DaggerViewBindingFragment<OppositeCloseBinding>(
    BindingRegistry.inflaters.getOrPut(OppositeCloseBinding::class.java) {
        // Not cached yet: look up the binding's static inflate method by reflection
        val method = OppositeCloseBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Passing false leaves the inflated root unattached, so the parent is used only for layout
         * parameters.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> OppositeCloseBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as OppositeCloseBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> OppositeCloseBinding
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var router: CommonScreens

    // The view model is created on first access using the injected factory, so injection must be
    // complete before it is first read.
    private val viewModel by viewModels<OrderViewModel> { viewModelFactory }

    private lateinit var adapter: DelegatesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only BackClicked leads anywhere, and every other op is ignored.
        adapter = Adapters.delegatesAdapter(ItemDelegate(viewLifecycleOwner) { op ->
            when (op) {
                OrderOpTitle.BackClicked -> router.toOrders()
                else -> Unit
            }
        })
        binding.listView.setHasFixedSize(true)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter

        // Collection follows the fragment lifecycle, and each emitted list fully replaces what the
        // adapter shows.
        LifecycleCollectors.collectWithLifecycle(this, WrappedFlow(viewModel.itemsFlow, 7)) { items ->
            adapter.setItems(items)
        }
    }
}
