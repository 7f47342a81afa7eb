package com.miralio.instrument.presentation.shortinstrument.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.getChangeColor
import com.miralio.features.instrument.databinding.FragmentInstrumentShortBinding
import com.miralio.instrument.presentation.shortinstrument.models.InstrumentState
import com.miralio.instrument.presentation.shortinstrument.viewmodels.InstrumentShortViewModel
import com.miralio.instrument.widget.instrument.FlagRenderer
import com.miralio.terminal.connection.model.PriceType
import com.miralio.terminal.connection.utils.toPriceFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The instrument of the SymbolContextFlow in one line: flag, name, today's spark line and the live
 * bid and ask (the price type of the PriceTypeContextFlow marked as selected).
 */
class InstrumentShortFragment :
    DaggerViewBindingFragment<FragmentInstrumentShortBinding>(FragmentInstrumentShortBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var flagRenderer: FlagRenderer

    private val viewModel: InstrumentShortViewModel by viewModels { factory }

    private var quotesJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getStateFlow().collectLatest(::render)
        }
    }

    private fun render(state: InstrumentState) {
        with(binding) {
            with(flagRenderer) { flagView.render(state.instrument) }
            symbolView.text = state.name

            sparkLine.items = state.candles
            state.period?.let { sparkLine.setTimeRange(it.lower, it.upper) }
            state.changes?.let { sparkLine.setColor(it.getChangeColor(requireContext())) }

            bidView.isSelected = state.priceType == PriceType.Bid
            askView.isSelected = state.priceType == PriceType.Ask
        }
        // Each state brings its own quote stream; the previous one is dropped.
        quotesJob?.cancel()
        quotesJob = viewLifecycleOwner.lifecycleScope.launch {
            state.quoteFlow.collectLatest { quote ->
                binding.bidView.text = quote.bid.toPriceFormat(state.instrument)
                binding.askView.text = quote.ask.toPriceFormat(state.instrument)
            }
        }
    }
}
