/*
 * A vertical LinearLayout that inflates the closed-order details layout and fills it from a
 * ClosedOrderModel. setModel first binds the header row: ticket, profit, symbol, flag, open and
 * close prices, and the SL, TP and CymeNex badges. It then hands the same model to the nested
 * details widget. Button taps are forwarded to replaceable lambda properties that default to
 * no-ops and are wired once in init. The chart and explore buttons get their visibility from their
 * own setters, not from the model, and each is toggled together with its divider.
 */
package com.miralio.terminal.presentation.order.closed.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.miralio.android.uikit.R as UiKitR
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toVolumeFormat
import com.miralio.core.utils.highlight
import com.miralio.core.widget.FlagLoader
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.LayoutClosedOrderDetailsBinding
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderModel
import com.miralio.terminal.utils.getColor
import com.miralio.terminal.utils.toText

class ClosedOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so it is already inflated when init wires listeners to its views.
     */
    val binding = LayoutClosedOrderDetailsBinding.inflate(layoutInflater, this)

    /**
     * These can be reassigned at any time after construction, because the listeners installed in
     * init read the property at click time.
     */
    var onViewChartButtonClick: () -> Unit = {}
    var onExdCompensationClick: () -> Unit = {}
    var onExploreCymeNexEventClick: () -> Unit = {}

    /**
     * Everything goes into the nested order row inside instrumentLayout except the ticket number,
     * which sits on the root binding.
     */
    private fun bindOrder(flagLoader: FlagLoader, model: ClosedOrderModel) {
        with(binding.instrumentLayout.orderView) {
            binding.numberView.text = "#${model.ticket}"
            amountView.text = model.profit.toProfitColorFormat(context, model.currency)
            symbolView.text = model.formattedSymbol
            flagView.render(flagLoader, model.flagState)

            val valuePart = model.openPrice.toPriceFormat(model.digits)
            typeView.text = buildOpenPriceLabel(model, context, valuePart)

            // A close price of exactly 0.0 counts as absent and clears the text instead of
            // printing a zero price.
            quoteView.text = if (model.closePrice != 0.0) {
                model.closePrice.toPriceFormat(model.digits)
            } else {
                null
            }
            // Badges appear only for non-zero levels; with stopLoss 0.0, slView stays hidden even
            // if isClosedByStopLoss is true.
            slView.isVisible = model.stopLoss != 0.0
            tpView.isVisible = model.takeProfit != 0.0
            soView.isVisible = model.isClosedByCymeNex

            // Both branches of each styler set both colors, so rebinding never keeps highlight
            // colors from an earlier model.
            styleStopLossBadge(slView, model.isClosedByStopLoss)
            styleTakeProfitBadge(tpView, model.isClosedByTakeProfit)
        }
    }

    /**
     * Fills the volume-at string with the type, volume and formatted open price, then colors only
     * the type text in the type's own color.
     */
    private fun buildOpenPriceLabel(
        model: ClosedOrderModel,
        ctx: Context,
        valuePart: String
    ): CharSequence {
        val volumeText = model.volume.toVolumeFormat()
        val typeText = model.type.toText(ctx)
        val fullText =
            ctx.getString(
                R.string.open_orders_view_label_volume_at,
                typeText,
                volumeText,
                valuePart
            )

        return fullText.highlight(typeText, model.type.getColor(ctx))
    }

    /**
     * The View parameter is unused; it exists so the function reference matches the click listener
     * signature.
     */
    private fun onViewChartClick(view: View) {
        onViewChartButtonClick()
    }

    private fun onExploreCymeNexClick(view: View) {
        onExploreCymeNexEventClick()
    }

    /**
     * Uses error-palette colors when the order closed at its stop loss and neutral colors
     * otherwise.
     */
    private fun styleStopLossBadge(
        badge: BadgeView,
        active: Boolean
    ) {
        if (active) {
            badge.setBackgroundColorFromAttr(UiKitR.attr.color_error_ultralight)
            badge.setContentColorFromAttr(UiKitR.attr.color_error_branded_content)
        } else {
            badge.setBackgroundColorFromAttr(UiKitR.attr.color_neutral_ultralight)
            badge.setContentColorFromAttr(UiKitR.attr.color_neutral_branded_content)
        }
    }

    /**
     * Uses success-palette colors when the order closed at its take profit and neutral colors
     * otherwise.
     */
    private fun styleTakeProfitBadge(
        badge: BadgeView,
        active: Boolean
    ) {
        if (active) {
            badge.setBackgroundColorFromAttr(UiKitR.attr.color_success_ultralight)
            badge.setContentColorFromAttr(UiKitR.attr.color_success_branded_content)
        } else {
            badge.setBackgroundColorFromAttr(UiKitR.attr.color_neutral_ultralight)
            badge.setContentColorFromAttr(UiKitR.attr.color_neutral_branded_content)
        }
    }

    /**
     * Reflects the visibility last set through setViewChartButtonVisible, or the layout default.
     */
    val isViewChartButtonVisible: Boolean
        get() = binding.viewChartButton.isVisible

    val isExploreCymeNexEventVisible: Boolean
        get() = binding.exploreCymeNexEvent.isVisible

    init {
        orientation = VERTICAL

        // Wrapped in a lambda so that a later reassignment of onExdCompensationClick is still the
        // one called.
        binding.details.onExdCompensationClick = { onExdCompensationClick() }
        binding.viewChartButton.setOnClickListener(::onViewChartClick)
        binding.exploreCymeNexEvent.setOnClickListener(::onExploreCymeNexClick)
    }

    /**
     * The divider toggles with the button so no stray separator remains when the button is hidden.
     */
    fun setViewChartButtonVisible(value: Boolean) {
        with(binding) {
            viewChartButton.isVisible = value
            viewChartButtonDivider.isVisible = value
        }
    }

    fun setExploreCymeNexEventVisible(value: Boolean) {
        with(binding) {
            exploreCymeNexEvent.isVisible = value
            exploreCymeNexEventDivider.isVisible = value
        }
    }

    /**
     * Leaves button visibility untouched; only the two visibility setters change it.
     */
    fun setModel(
        flagLoader: FlagLoader,
        model: ClosedOrderModel
    ) {
        bindOrder(flagLoader, model)
        binding.details.setModel(model)
    }
}
