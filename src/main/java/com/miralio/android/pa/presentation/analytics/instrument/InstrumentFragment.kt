/*
 * Shows one instrument's icon, symbol, name, live price and spread. The root view stays hidden
 * until the first state arrives. Each new state replaces the price and spread subscriptions, and
 * priceData and secondaryPriceData keep the current sources so the next state can unsubscribe from
 * them. binding exists from onCreateView to onDestroyView, and every handler dereferences it with
 * !!, so handlers must only run while the view is alive.
 */
package com.miralio.android.pa.presentation.analytics.instrument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import unnamed.FormatUtils
import com.miralio.core.utils.toPriceFormat
import unnamed.FragmentInstrumentBinding
import unnamed.InstrumentState
import unnamed.InstrumentViewModel
import unnamed.SymbolFormatter
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils

class InstrumentFragment : DaggerBaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    val viewModel by viewModels<InstrumentViewModel> { factory }
    /**
     * Price source currently observed; set only in onStateChanged and used there to remove the old
     * observers.
     */
    var priceData: LiveData<Double>? = null
    var secondaryPriceData: LiveData<Double>? = null
    private var binding: FragmentInstrumentBinding? = null

    private fun onStateChanged(state: InstrumentState) {
        // Reveals the root view that onViewCreated hid.
        ViewUtils.show(requireView())
        binding!!.iconView.bind(state.instrument())
        binding!!.symbolView.text = SymbolFormatter.formatSymbol(state.instrument())
        binding!!.nameView.text = SymbolFormatter.formatName(state.instrument())
        // Show the name only when it differs from the symbol
        ViewUtils.setVisible(binding!!.nameView, binding!!.nameView.text.toString() != binding!!.symbolView.text.toString())
        // Drop observers of the previous state before observing the new one
        priceData?.removeObservers(viewLifecycleOwner)
        secondaryPriceData?.removeObservers(viewLifecycleOwner)
        // The lambda captures this state, so price formatting always uses the digits of the
        // instrument that produced the price.
        state.price().observe(viewLifecycleOwner) { onPriceChanged(state, it) }
        state.spread().observe(viewLifecycleOwner) { onSpreadChanged(it) }
        priceData = state.price()
        secondaryPriceData = state.spread()
    }

    private fun onPriceChanged(state: InstrumentState, price: Double) {
        // The instrument's digits set the decimal places, for example 5 digits render 1.2 as a
        // five-decimal price.
        binding!!.priceView.text = price.toPriceFormat(state.instrument().digits)
    }

    private fun onSpreadChanged(price: Double) {
        binding!!.spreadView.text = FormatUtils.formatSpread(price, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInstrumentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later callbacks cannot touch views of a destroyed layout.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept hidden so empty fields are not shown before the first state.
        ViewUtils.hide(requireView())
        viewModel.state().observe(viewLifecycleOwner) { onStateChanged(it) }
    }
}
