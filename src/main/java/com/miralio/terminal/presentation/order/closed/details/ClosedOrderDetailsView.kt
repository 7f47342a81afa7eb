/*
 * Shows a closed order's details as a vertical stack of label/value rows, each inflated from one
 * row layout and appended to this view in the order the row properties are declared. setModel is
 * the single entry point: it formats times, money, percents and prices from a ClosedOrderModel
 * into the rows and toggles visibility, badge styling and the commission label. Equity and margin
 * level go through bindRow, which maps a loading, value or none state onto a progress indicator,
 * the text, or a hidden row. Tapping the commission icon calls onExdCompensationClick.
 */
package com.miralio.terminal.presentation.order.closed.details

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toDateTimeFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPercentFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toPriceFormatWithSeparators
import com.miralio.core.utils.toProfitFormatExcludeZero
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.LayoutClosedOrderDetailBinding
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderDetailsModel
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderModel

internal class ClosedOrderDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called when the commission row's icon is tapped, and that icon is shown only when the
     * commission is positive. Defaults to a no-op. The click listener reads this property on each
     * tap, so it can be replaced after binding.
     */
    var onExdCompensationClick: () -> Unit = {}

    init {
        orientation = VERTICAL
    }

    /**
     * Rows are attached as each property initializes, so the declaration order below is the
     * on-screen order; moving a property moves its row.
     */
    private val openTimeRow = createRow(R.string.closed_order_view_label_open_time)
    private val closeTimeRow = createRow(R.string.closed_order_view_label_close_time)
    /**
     * The value of this row is styled as a small padded badge; setModel then swaps its background
     * and text colour per close reason.
     */
    private val closedByRow = createRow(R.string.closed_orders_view_label_closed_by) { value ->
        value.setPadding(
            value.dpToPx(8),
            value.dpToPx(2),
            value.dpToPx(8),
            value.dpToPx(2),
        )
        value.setTextAppearance(com.miralio.android.uikit.R.style.Text_Caption1)
        value.setBackgroundResource(com.miralio.commons.core.R.drawable.round_rect_4dp)
    }
    private val closeByRow = createRow(R.string.closed_order_view_label_comment)

    private val swapRow = createRow(R.string.closed_order_view_label_swap)
    private val commissionRow = createRow(R.string.closed_order_view_label_commission)
    private val equityRow = createRow(R.string.closed_order_view_label_equity)
    private val marginLevelRow = createRow(R.string.closed_order_view_label_margin_level)

    private val stopLossRow = createRow(R.string.closed_order_view_label_sl)
    private val takeProfitRow = createRow(R.string.closed_order_view_label_tp)

    private val openPriceRow = createRow(R.string.closed_order_view_label_open_price)
    private val closePriceRow = createRow(R.string.closed_order_view_label_close_price)

    /**
     * Every call rewrites each row and sets visibility in both directions, so the same view can be
     * bound again to another model without leftover state.
     */
    fun setModel(model: ClosedOrderModel) {
        openTimeRow.setRowText(model.openTime.toDateTimeFormat())
        closeTimeRow.setRowText(model.closeTime.toDateTimeFormat())
        with(closedByRow.value) {
            // Only the value badge is hidden here; the row itself and its title remain visible.
            if (!model.hasCloseReason) {
                gone()
            } else {
                visible()
                setText(model.closeReasonLabel())
                // Colour is chosen separately from the label: the danger border and error colour
                // apply only when isClosedByCymeNex is true, otherwise the primary border and text
                // colour.
                if (model.isClosedByCymeNex) {
                    setBackgroundResource(R.drawable.rounded_border_danger)
                    setTextColor(getColorByAttr(com.miralio.android.uikit.R.attr.color_error_main))
                } else {
                    setBackgroundResource(R.drawable.rounded_border_primary)
                    setTextColor(context.getColorFromAttr(com.miralio.android.uikit.R.attr.color_text_primary))
                }
            }
        }

        if (model.closeBy != null) {
            closeByRow.value.text = model.closeBy
            closeByRow.root.visible()
        } else {
            closeByRow.root.gone()
        }

        swapRow.name.setText(R.string.closed_order_view_label_swap)
        swapRow.setRowText(model.swap.toMoneyFormatWithCurrency(model.currency))

        // A missing commission counts as zero. Only a positive value, for example 1.5, relabels
        // the row as exd compensation and shows the clickable icon; 0.0 or -2.0 keep the
        // commission label with the icon hidden.
        val commission = model.commission.valueOrNull ?: 0.0
        if (commission <= 0) {
            commissionRow.icon.gone()
            commissionRow.name.setText(R.string.closed_order_view_label_commission)
        } else {
            commissionRow.icon.setOnClickListener { onExdCompensationClick() }
            commissionRow.icon.visible()
            commissionRow.name.setText(R.string.closed_order_view_label_exd_compensation)
        }
        // The currency is appended after a space here, while swap and equity pass it to their
        // formatter.
        commissionRow.setRowText(commission.toProfitFormatExcludeZero() + ' ' + model.currency)

        equityRow.bindRow(model.equity) { it.toMoneyFormatWithCurrency(model.currency) }
        marginLevelRow.bindRow(model.marginLevel) { it.toPercentFormat() }

        // takeIf yields null when the flag is false, so an unset stop loss shows a dash whatever
        // number the model holds; take profit below works the same way.
        val stopLossValue = model.stopLoss.takeIf { model.isStopLossSet }
        stopLossRow.setRowText(stopLossValue?.toPriceFormatWithSeparators(model.digits) ?: "—")

        val takeProfitValue = model.takeProfit.takeIf { model.isTakeProfitSet }
        takeProfitRow.setRowText(takeProfitValue?.toPriceFormatWithSeparators(model.digits) ?: "—")

        openPriceRow.setRowText(model.openPrice.toPriceFormat(model.digits))
        closePriceRow.setRowText(model.closePrice.toPriceFormat(model.digits))
    }

    /**
     * Configure rows for details
     */
    private fun createRow(
        @StringRes title: Int,
        value: (TextView) -> Unit = {},
    ): LayoutClosedOrderDetailBinding {
        // Inflating with attachToParent true adds the row to this layout at once, so no later
        // addView is needed.
        val newRow = LayoutClosedOrderDetailBinding.inflate(layoutInflater, this, true)
        newRow.name.setText(title)
        value.invoke(newRow.value)
        return newRow
    }

    @StringRes
    private fun ClosedOrderModel.closeReasonLabel(): Int = when {
        this.isClosedByStopLoss -> R.string.closed_order_view_label_sl
        this.isClosedByTakeProfit -> R.string.closed_order_view_label_tp
        this.isClosedByCymeNex -> R.string.closed_order_view_label_so
        else -> R.string.closed_order_view_label_user
    }

    /**
     * Loading swaps the value for the progress indicator, Value shows the formatted value, and
     * None hides the whole row.
     */
    private fun LayoutClosedOrderDetailBinding.bindRow(
        model: ClosedOrderDetailsModel,
        formatter: (Double) -> String,
    ) {
        when (model) {
            ClosedOrderDetailsModel.Loading -> setRowLoading(true)
            is ClosedOrderDetailsModel.Value -> {
                value.text = formatter(model.value)
                setRowLoading(false)
            }
            // None hides the whole row; a later Loading or Value makes it visible again through
            // setRowLoading.
            ClosedOrderDetailsModel.None -> root.isVisible = false
        }
    }

    private fun LayoutClosedOrderDetailBinding.setRowLoading(loading: Boolean) {
        value.isVisible = !loading
        this.loading.isVisible = loading
        // Forcing the row visible undoes an earlier None, since the same binding is reused across
        // setModel calls.
        root.isVisible = true
    }

    private fun LayoutClosedOrderDetailBinding.setRowText(value: CharSequence) {
        this.value.text = value
    }
}
