/*
 * Instrument screen that hides its root view as soon as the view exists. It then collects the view
 * model's symbolState through a FlowTransform into an InstrumentFlowCollector. The binding
 * inflater is resolved once by reflection for each binding class and cached in
 * ViewBindingInflaters.inflaters.
 */
package com.miralio.instrument.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.commons.ui.viewbinding.DaggerViewBindingFragment
import eg0.FragmentInstrumentBinding
import terminal.account.view.FlowTransform
import app.feed.flow.InstrumentFlowCollector
import app.instrument.ui.SymbolQuotesViewModel
import app.coroutines6.FlowCollectors
import app.wrapper.ObjectDelegate
import app.base3.MapViewModelFactory
import yu.ViewBindingInflaters
import app.config5.ViewExtensions
import javax.inject.Inject

class InstrumentFragment : DaggerViewBindingFragment<FragmentInstrumentBinding>(
    ViewBindingInflaters.inflaters.getOrPut(FragmentInstrumentBinding::class.java) {
        // Resolve the binding's static inflate(LayoutInflater, ViewGroup, boolean) once and cache it
        val inflate = FragmentInstrumentBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        /**
         * attachToParent is always false, so the inflated root is not added to parent here.
         */
        val inflater: (LayoutInflater, ViewGroup?) -> FragmentInstrumentBinding = { layoutInflater, parent ->
            inflate.invoke(null, layoutInflater, parent, false) as FragmentInstrumentBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> FragmentInstrumentBinding
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var objectDelegate: ObjectDelegate

    // Created lazily with the injected factory, so first access must come after injection.
    private val viewModel: SymbolQuotesViewModel by viewModels { viewModelFactory }

    private val items: MutableList<Any> = ArrayList<Any>()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val root = this.requireView()
        // The view starts gone, and nothing in this method makes it visible again.
        ViewExtensions.setGone(root)
        val symbolState = this.viewModel.symbolState
        // The first access to viewModel happens here, so the view model is created when the view
        // is created. Collection is started on every onViewCreated.
        FlowCollectors.collectLatestInScope(this, FlowTransform(symbolState, 7), InstrumentFlowCollector(this, null, 24))
    }
}
