/*
 * Draws an instrument's flags, either a base and a quote flag side by side or one single flag. It
 * does this by toggling three image views from the inflated binding and asking a FlagLoader to
 * fill the visible ones. bindInstrument picks the layout from the instrument itself, while render
 * applies a ready InstrumentFlagState. Each method remembers its last input and skips an equal
 * repeat, and bindInstrument clears the remembered state so a following render always redraws.
 */
package com.miralio.instrument.widget.instrument

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.connection.model.Instrument
import com.miralio.android.uikit.utils.gone as setGone
import com.miralio.android.uikit.utils.visible as setVisible
import com.miralio.core.widget.FlagLoader
import com.miralio.features.instrument.databinding.WidgetInstrumentFlagViewBinding
import com.miralio.instrument.widget.instrument.InstrumentFlagState.BaseAndQuoteInstrumentFlagState
import com.miralio.instrument.widget.instrument.InstrumentFlagState.SingleInstrumentFlagState

/**
 * Shows the flags of an instrument: a base/quote pair or a single flag.
 */
class InstrumentFlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout on first access, so nothing shows until bindInstrument, render or
     * setFlagSize is first called.
     */
    private val binding by lazy { WidgetInstrumentFlagViewBinding.inflate(LayoutInflater.from(context), this, true) }

    private var currentInstrument: Instrument? = null
    private var currentState: InstrumentFlagState? = null

    /**
     * Chooses the layout in this order: equal base and quote show a single flag by symbol; a
     * crypto quoted in usd, compared ignoring case (for example base btc with quote USD), shows
     * only the base flag; anything else shows both flags.
     */
    fun bindInstrument(loader: FlagLoader, instrument: Instrument) {
        if (currentInstrument == instrument) {
            return
        }
        currentInstrument = instrument
        // Reset so the next render is not skipped as a repeat of a state the views no longer show.
        currentState = null

        if (instrument.baseCurrency == instrument.quoteCurrency) {
            binding.baseFlagView.setGone()
            binding.quoteFlagView.setGone()
            binding.singleFlagView.setVisible()
            loader.load(binding.singleFlagView, instrument.symbol)
        } else if (instrument.category == Category.CRYPTO && instrument.quoteCurrency.equals("usd", true)) {
            binding.baseFlagView.setGone()
            binding.quoteFlagView.setGone()
            binding.singleFlagView.setVisible()
            loader.load(binding.singleFlagView, instrument.baseCurrency)
        } else {
            binding.baseFlagView.setVisible()
            binding.quoteFlagView.setVisible()
            binding.singleFlagView.setGone()
            loader.load(binding.baseFlagView, instrument.baseCurrency)
            loader.load(binding.quoteFlagView, instrument.quoteCurrency)
        }
    }

    fun render(flagLoader: FlagLoader, flagState: InstrumentFlagState) {
        // Cleared by bindInstrument, so an equal state is skipped only while the views still
        // show it.
        if (currentState == flagState) {
            return
        }
        currentState = flagState

        when (flagState) {
            is BaseAndQuoteInstrumentFlagState -> {
                binding.baseFlagView.setVisible()
                binding.quoteFlagView.setVisible()
                binding.singleFlagView.setGone()
                flagLoader.load(binding.baseFlagView, flagState.baseCurrency)
                flagLoader.load(binding.quoteFlagView, flagState.quoteCurrency)
            }

            is SingleInstrumentFlagState -> {
                binding.baseFlagView.setGone()
                binding.quoteFlagView.setGone()
                binding.singleFlagView.setVisible()
                flagLoader.load(binding.singleFlagView, flagState.code)
            }
        }
    }

    /**
     * Sets an exact pixel size on the root's existing layout params, which must be non-null, then
     * requests a layout pass so the change takes effect.
     */
    fun setFlagSize(width: Int, height: Int) {
        val rootView = binding.root
        rootView.layoutParams.width = width
        rootView.layoutParams.height = height
        rootView.requestLayout()
    }

}
