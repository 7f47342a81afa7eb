/*
 * Shows an instrument's flags as either one image or a base and quote pair, choosing the layout
 * from its currencies and type and passing image loading to the given FlagLoader. The last
 * instrument is cached, so a repeat call with an equal one leaves the views as they are.
 */
package com.miralio.instrument.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import unnamed.FlagLoader
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.InstrumentFlagBinding
import unnamed.InstrumentType
import unnamed.hide
import unnamed.show

public class InstrumentFlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var instrument: Instrument? = null

    /**
     * Inflated and attached to this view the first time updateFlags touches it.
     */
    private val binding by lazy {
        InstrumentFlagBinding.inflate(LayoutInflater.from(context), this, true)
    }

    public fun updateFlags(loader: FlagLoader, instrument: Instrument) {
        // Compared with equals; on a match the passed loader is not used at all.
        if (this.instrument == instrument) return
        this.instrument = instrument

        // Checked first and case-sensitively, so an instrument whose two currencies match exactly
        // loads its imageUrl even when it is crypto.
        if (instrument.baseCurrency == instrument.quoteCurrency) {
            hide(binding.baseFlagView)
            hide(binding.quoteFlagView)
            show(binding.singleFlagView)
            loader.load(binding.singleFlagView, instrument.imageUrl)
        } else if (instrument.type == InstrumentType.CRYPTO && instrument.quoteCurrency.equals("usd", ignoreCase = true)) {
            // Crypto quoted in USD shows only the base currency flag.
            hide(binding.baseFlagView)
            hide(binding.quoteFlagView)
            show(binding.singleFlagView)
            loader.load(binding.singleFlagView, instrument.baseCurrency)
        } else {
            show(binding.baseFlagView)
            show(binding.quoteFlagView)
            hide(binding.singleFlagView)
            loader.load(binding.baseFlagView, instrument.baseCurrency)
            loader.load(binding.quoteFlagView, instrument.quoteCurrency)
        }
    }
}
