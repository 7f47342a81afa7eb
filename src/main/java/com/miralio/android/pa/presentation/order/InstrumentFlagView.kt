/*
 * Shows currency flag images for a trading instrument, using either one flag or a base/quote pair.
 * It inflates its own layout, and updateFlags chooses a layout case from the instrument's
 * currencies and category. For each flag it builds a CDN image address and hands it to
 * ImageLoader.
 */
package com.miralio.android.pa.presentation.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.google.android.material.imageview.ShapeableImageView
import unnamed.ImageLoader
import unnamed.ViewUtils

class InstrumentFlagView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attaching to this view makes the inflated flag image views its children, which lets the
        // findViewById calls in updateFlags find them.
        LayoutInflater.from(context).inflate(R.layout.widget_instrument_flag_view, this, true)
    }

    private fun loadFlag(view: ImageView, symbol: String) {
        // The name is inserted exactly as given, so "EUR" and "eur" give different addresses.
        ImageLoader.load(view, "https://cdn.example/static/currency/android/$symbol.svg")
    }

    fun updateFlags(instrument: Instrument) {
        // Each branch sets all three visibilities, because the view can be updated again for a
        // different instrument. A base equal to the quote shows one flag, named by the instrument
        // symbol.
        if (instrument.baseCurrency == instrument.quoteCurrency) {
            ViewUtils.hide(findViewById<ShapeableImageView>(R.id.baseFlagView))
            ViewUtils.hide(findViewById<ShapeableImageView>(R.id.quoteFlagView))
            ViewUtils.show(findViewById<ShapeableImageView>(R.id.singleFlagView))
            loadFlag(findViewById<ShapeableImageView>(R.id.singleFlagView), instrument.symbol)
        } else if (instrument.category == Category.CRYPTO && instrument.quoteCurrency.equals("usd", ignoreCase = true)) {
            ViewUtils.hide(findViewById<ShapeableImageView>(R.id.baseFlagView))
            ViewUtils.hide(findViewById<ShapeableImageView>(R.id.quoteFlagView))
            ViewUtils.show(findViewById<ShapeableImageView>(R.id.singleFlagView))
            loadFlag(findViewById<ShapeableImageView>(R.id.singleFlagView), instrument.baseCurrency)
        } else {
            // Any other pair shows two flags side by side, for example EUR for the base and JPY
            // for the quote.
            ViewUtils.show(findViewById<ShapeableImageView>(R.id.baseFlagView))
            ViewUtils.show(findViewById<ShapeableImageView>(R.id.quoteFlagView))
            ViewUtils.hide(findViewById<ShapeableImageView>(R.id.singleFlagView))
            loadFlag(findViewById<ShapeableImageView>(R.id.baseFlagView), instrument.baseCurrency)
            loadFlag(findViewById<ShapeableImageView>(R.id.quoteFlagView), instrument.quoteCurrency)
        }
    }
}
