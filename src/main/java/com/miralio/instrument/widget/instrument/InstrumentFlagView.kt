package com.miralio.instrument.widget.instrument

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.miralio.android.pa.terminal.data.instrument.Category
import app.instrument.Instrument
import eg0.InstrumentFlagBinding
import app.wrapper.ObjectDelegate
import app.instrument.state.InstrumentFlagState
import app.instrument.state.PairFlagState
import app.instrument.state.SingleFlagState
import app.config5.setGone
import app.config5.setVisible

/**
 * Shows the flags of an instrument: a base/quote pair or a single flag.
 */
class InstrumentFlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view on first access, so the child flag views exist only after the first
     * bind or size call.
     */
    private val binding by lazy { InstrumentFlagBinding.inflate(LayoutInflater.from(context), this) }

    private var currentInstrument: Instrument? = null
    private var currentState: InstrumentFlagState? = null

    fun bindInstrument(loader: ObjectDelegate, instrument: Instrument) {
        // Rebinding an equal instrument is skipped, so icons are not reloaded when the same item
        // is bound again.
        if (currentInstrument == instrument) {
            return
        }
        currentInstrument = instrument

        // When base and quote are the same, a single flag is shown, loaded by the symbol rather
        // than by a currency.
        if (instrument.baseCurrency == instrument.quoteCurrency) {
            binding.baseFlagView.setGone()
            binding.quoteFlagView.setGone()
            binding.singleFlagView.setVisible()
            loader.loadCurrencyIcon(binding.singleFlagView, instrument.symbol)
        } else if (instrument.category == Category.CRYPTO && instrument.quoteCurrency.equals("usd", true)) {
            // A crypto instrument quoted in USD, matched case-insensitively, shows only its base
            // currency icon.
            binding.baseFlagView.setGone()
            binding.quoteFlagView.setGone()
            binding.singleFlagView.setVisible()
            loader.loadCurrencyIcon(binding.singleFlagView, instrument.baseCurrency)
        } else {
            binding.baseFlagView.setVisible()
            binding.quoteFlagView.setVisible()
            binding.singleFlagView.setGone()
            loader.loadCurrencyIcon(binding.baseFlagView, instrument.baseCurrency)
            loader.loadCurrencyIcon(binding.quoteFlagView, instrument.quoteCurrency)
        }
    }

    fun bindState(flagLoader: ObjectDelegate, state: InstrumentFlagState) {
        // Tracked separately from currentInstrument, so an equal state is skipped even after
        // bindInstrument changed the views.
        if (currentState == state) {
            return
        }
        currentState = state

        when (state) {
            is PairFlagState -> {
                binding.baseFlagView.setVisible()
                binding.quoteFlagView.setVisible()
                binding.singleFlagView.setGone()
                flagLoader.loadCurrencyIcon(binding.baseFlagView, state.base)
                flagLoader.loadCurrencyIcon(binding.quoteFlagView, state.quote)
            }

            is SingleFlagState -> {
                binding.baseFlagView.setGone()
                binding.quoteFlagView.setGone()
                binding.singleFlagView.setVisible()
                flagLoader.loadCurrencyIcon(binding.singleFlagView, state.currency)
            }
        }
    }

    fun setFlagSize(width: Int, height: Int) {
        val rootView = binding.root
        // layoutParams must already be set, for example by a parent; if it is null, this line
        // throws.
        rootView.layoutParams.width = width
        rootView.layoutParams.height = height
        rootView.requestLayout()
    }

}
