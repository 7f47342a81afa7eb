/*
 * A FrameLayout widget for placing orders that switches between two children of a switcher. Child
 * 0 shows sell and buy quotes, the spread and sentiment. Child 1 asks the user to confirm a
 * prepared order, with confirm and cancel buttons. setInstrument must be called before setQuote or
 * setOrderParams, because both format prices with the lateinit instrument and would throw if it
 * were unset. Sell and buy colours come from XML attributes and tint the confirmation flags.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.miralio.android.pa.api.model.Sentiment
import com.miralio.core.utils.context
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.WidgetOrderControlBinding
import com.miralio.features.terminal.impl.presentation.commons.utils.getSpreadFormatted
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderParams
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.toPriceFormat

class OrderControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the layout's views directly into the
     * FrameLayout.
     */
    private val binding = WidgetOrderControlBinding.inflate(LayoutInflater.from(context), this)

    private var sellColor: Int = Color.RED
    private var buyColor: Int = Color.GREEN

    private lateinit var instrument: Instrument

    init {
        // Red and green are the defaults when the attributes are absent. The typed array is
        // recycled in finally even if reading a colour throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.OrderControlView, 0, 0).apply {
            try {
                sellColor = getColor(R.styleable.OrderControlView_sellColor, Color.RED)
                buyColor = getColor(R.styleable.OrderControlView_buyColor, Color.GREEN)
            } finally {
                recycle()
            }
        }
    }

    fun clipToOutline(clipToOutline: Boolean) {
        binding.controlButtonLayout.buyView.clipToOutline = clipToOutline
        binding.controlButtonLayout.sellView.clipToOutline = clipToOutline
    }

    fun setConfirmButtonEnabled(enabled: Boolean) {
        binding.confirmationButtonLayout.confirmButton.isEnabled = enabled
    }

    /**
     * Only the buy and sell buttons follow the enabled state. The confirm and cancel buttons keep
     * their own state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.controlButtonLayout.buyView.isEnabled = enabled
        binding.controlButtonLayout.sellView.isEnabled = enabled
    }

    fun setInstrument(instrument: Instrument) {
        this.instrument = instrument
    }

    fun setOnBuyClickListener(action: () -> Unit) {
        binding.controlButtonLayout.buyView.setOnClickListener { action() }
    }

    fun setOnSellClickListener(action: () -> Unit) {
        binding.controlButtonLayout.sellView.setOnClickListener { action() }
    }

    /**
     * The buy or sell direction selects the button background, the flag colour and the label.
     * Limit and stop flags follow the order type, while TP and SL flags appear only when those
     * prices are non-null. Each call replaces the confirm and cancel click handlers.
     */
    fun setOrderParams(
        param: OrderParams,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        binding.confirmationButtonLayout.apply {
            confirmButton.setBackgroundResource(
                if (param.orderType.isBuyType) R.drawable.button_buy_selector else R.drawable.button_sell_selector
            )

            val color = if (param.orderType.isBuyType) buyColor else sellColor
            limitFlagView.setTextColor(color)
            stopFlagView.setTextColor(color)
            tpFlagView.setTextColor(color)
            slFlagView.setTextColor(color)

            limitFlagView.isVisible = param.orderType.isLimit
            stopFlagView.isVisible = param.orderType.isStop
            tpFlagView.isVisible = param.takeProfit != null
            slFlagView.isVisible = param.stopLoss != null

            confirmLabelView.text = context.getString(
                if (param.orderType.isBuyType) R.string.new_order_label_confirm_buy else R.string.new_order_label_confirm_sell,
                param.volume.toVolumeFormat()
            )

            confirmPriceView.text = param.openPrice.toPriceFormat(instrument)

            confirmButton.setOnClickListener { onConfirm() }
            cancelButton.setOnClickListener { onCancel() }
        }
    }

    fun setQuote(quote: Quote) {
        binding.controlButtonLayout.apply {
            sellPriceView.text = quote.bid.toPriceFormat(instrument)
            buyPriceView.text = quote.ask.toPriceFormat(instrument)

            spreadView.text = quote.getSpreadFormatted(instrument)
        }
    }

    /**
     * isInvisible keeps the layout space, so the row does not shift when a side has no data. A
     * null sentiment hides both sides.
     */
    fun setSentiment(sentiment: Sentiment?) {
        binding.controlButtonLayout.apply {
            sellSentimentView.isInvisible = (sentiment?.sell == null)
            buySentimentView.isInvisible = (sentiment?.buy == null)

            sellSentimentView.setValue(sentiment?.sell)
            buySentimentView.setValue(sentiment?.buy)
        }
    }

    /**
     * Assigns only when a different child is showing, so repeated calls leave the switcher alone.
     */
    fun showBaseLayout() {
        if (binding.controlButtonSwitcher.displayedChild != 0) {
            binding.controlButtonSwitcher.displayedChild = 0
        }
    }

    fun showConfirmLayout() {
        if (binding.controlButtonSwitcher.displayedChild != 1) {
            binding.controlButtonSwitcher.displayedChild = 1
        }
    }

    /**
     * Passing true disables both buttons while the order is in progress. Passing false enables
     * both again, which also overrides an earlier setConfirmButtonEnabled(false).
     */
    fun showConfirmProgress(visible: Boolean) {
        binding.confirmationButtonLayout.apply {
            confirmButton.isEnabled = visible.not()
            cancelButton.isEnabled = visible.not()
        }
    }
}
