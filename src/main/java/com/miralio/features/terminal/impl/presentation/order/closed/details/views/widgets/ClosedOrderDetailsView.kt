/*
 * Stacks twelve label/value rows, each inflated from the same row layout, and fills them from a
 * ClosedOrderDetailsViewModel. The constructor creates the rows in a fixed order and appends each
 * one, so screen order equals creation order. setModel writes formatted text and shows or hides
 * the optional rows. Equity and margin level go through bindRowValue, which turns Loading, Success
 * and NoData into a spinner, a formatted value or a hidden row. A positive commission turns the
 * row's icon into a button that calls onExdCompensationClick, which ClosedOrderView forwards to
 * its own callback.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.views.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import closedorderdetails.ClosedOrderDetailsViewModel
import closedorderdetails.ComposableState
import closedorderdetails.Loading
import closedorderdetails.NoData
import closedorderdetails.Success
import com.miralio.android.pa.R
import com.google.android.material.textview.MaterialTextView
import app.dialog.action.LambdaDispatcher
import formatting.dateTimeFormat
import formatting.formatAmount
import formatting.formatOptionalPrice
import formatting.formatPrice
import formatting.formatWithCurrency
import formatting.resolveColor
import formatting.themeColor
import java.util.Date
import ui.viewbinding.WidgetViewBinding
import app.dispatch5.SwitchFunction
import textstyle.applyCardStyle
import uiext.gone
import uiext.inflater
import uiext.visible

class ClosedOrderDetailsView : LinearLayout {

    /**
     * Orientation is set before any row is added. Each createRow call appends one row, so open
     * time ends up on top and close price at the bottom.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = VERTICAL

        openTimeRow = createRow(R.string.closed_order_view_label_open_time, SwitchFunction(26))
        closeTimeRow = createRow(R.string.closed_order_view_label_close_time, SwitchFunction(26))
        // The closed-by row gets a different value initializer from the other eleven rows.
        closedByRow = createRow(R.string.closed_orders_view_label_closed_by, SwitchFunction(25))
        commentRow = createRow(R.string.closed_order_view_label_comment, SwitchFunction(26))
        swapRow = createRow(R.string.closed_order_view_label_swap, SwitchFunction(26))
        commissionRow = createRow(R.string.closed_order_view_label_commission, SwitchFunction(26))
        equityRow = createRow(R.string.closed_order_view_label_equity, SwitchFunction(26))
        marginLevelRow = createRow(R.string.closed_order_view_label_margin_level, SwitchFunction(26))
        slRow = createRow(R.string.closed_order_view_label_sl, SwitchFunction(26))
        tpRow = createRow(R.string.closed_order_view_label_tp, SwitchFunction(26))
        openPriceRow = createRow(R.string.closed_order_view_label_open_price, SwitchFunction(26))
        closePriceRow = createRow(R.string.closed_order_view_label_close_price, SwitchFunction(26))
    }

    /**
     * Default no-op. It is called only from the commission icon, which is shown only when
     * commission is above zero.
     */
    var onExdCompensationClick: () -> Unit = {}
    private val openTimeRow: WidgetViewBinding
    private val closeTimeRow: WidgetViewBinding
    private val closedByRow: WidgetViewBinding
    private val commentRow: WidgetViewBinding
    private val swapRow: WidgetViewBinding
    private val commissionRow: WidgetViewBinding
    private val equityRow: WidgetViewBinding
    private val marginLevelRow: WidgetViewBinding
    private val slRow: WidgetViewBinding
    private val tpRow: WidgetViewBinding
    private val openPriceRow: WidgetViewBinding
    private val closePriceRow: WidgetViewBinding

    /**
     * Every optional row has both a show and a hide branch, so calling this again with another
     * model leaves no visibility behind from the previous one.
     */
    fun setModel(model: ClosedOrderDetailsViewModel) {
        val openTime = model.openTime
        val commission = model.commission
        val currency = model.currency

        val closeTime = model.closeTime
        val swap = model.swap
        val isCymeNex = model.isCymeNex
        val digits = model.digits

        // Date takes epoch milliseconds, so both times are read in that unit.
        openTimeRow.setRowValue(dateTimeFormat.format(Date(openTime)))

        closeTimeRow.setRowValue(dateTimeFormat.format(Date(closeTime)))

        // Only the value view is toggled here; the closed-by label stays visible even when there
        // is no close reason.
        val closedByView = closedByRow.secondView as MaterialTextView
        if (model.hasCloseReason) {

            closedByView.visible()
            // The cases are checked in order, so a stop-loss close wins. With isClosedBySl and
            // isCymeNex both true, the text is the SL label, yet the danger styling below still
            // applies because the styling looks only at isCymeNex.
            closedByView.setText(
                when {
                    model.isClosedBySl -> R.string.closed_order_view_label_sl
                    model.isClosedByTp -> R.string.closed_order_view_label_tp
                    isCymeNex -> R.string.closed_order_view_label_so
                    else -> R.string.closed_order_view_label_user
                }
            )

            if (isCymeNex) {
                closedByView.setBackgroundResource(R.drawable.rounded_border_danger)
                // Magenta is passed as the fallback color for this attribute.
                val color = closedByView.resolveColor(R.attr.color_error_main, Color.MAGENTA)
                closedByView.setTextColor(color)
            } else {
                closedByView.setBackgroundResource(R.drawable.rounded_border_primary)
                val ctx = closedByView.context
                val color = ctx.themeColor(R.attr.color_text_primary)
                closedByView.setTextColor(color)
            }
        } else {
            closedByView.gone()
        }

        // A null comment hides the whole row; an empty string still shows it, with empty text.
        model.comment?.let { commentText ->
            commentRow.setRowValue(commentText)
            (commentRow.root as ConstraintLayout).visible()
        } ?: run {
            (commentRow.root as ConstraintLayout).gone()
        }

        // A zero swap is still shown; only null hides the row.
        if (swap != null) {
            (swapRow.root as ConstraintLayout).visible()
            (swapRow.firstView as MaterialTextView).setText(R.string.closed_order_view_label_swap)
            swapRow.setRowValue(formatWithCurrency(swap, currency))
        } else {
            (swapRow.root as ConstraintLayout).gone()
        }

        // For example, a commission of 0.0 or -2.0 takes this branch and keeps the plain
        // commission label, while 1.5 shows the icon and the compensation label. The label is
        // reset in both branches because a previous model may have switched it.
        if (commission <= 0.0) {
            (commissionRow.idxMinusOne as ImageView).gone()
            (commissionRow.firstView as MaterialTextView).setText(R.string.closed_order_view_label_commission)
        } else {
            (commissionRow.idxMinusOne as ImageView).setOnClickListener {
                // The property is read at click time, so later reassignments of the callback take
                // effect without rebinding.
                onExdCompensationClick()
            }
            (commissionRow.idxMinusOne as ImageView).visible()
            (commissionRow.firstView as MaterialTextView).setText(R.string.closed_order_view_label_exd_compensation)
        }
        // Written in both cases as the formatted amount, a space and then the currency.
        commissionRow.setRowValue("${formatAmount(commission)} $currency")

        // The style is applied before the value is bound.
        applyCardStyle(equityRow.secondView as MaterialTextView, model.equityStyle)

        // The formatter receives the raw Double from a Success state; Loading and NoData never
        // call it.
        equityRow.bindRowValue(model.equity, LambdaDispatcher(1, model))

        marginLevelRow.bindRowValue(model.marginLevel, SwitchFunction(24))

        // takeIf drops the stop loss when hasStopLoss is false, and the row then shows a dash.
        val slValue = model.stopLoss.takeIf { model.hasStopLoss }
        val slText = slValue?.let { price -> formatOptionalPrice(price, digits) }
        slRow.setRowValue(slText ?: "—")

        // The same rule applies to take profit, gated by hasTakeProfit.
        val tpValue = model.takeProfit.takeIf { model.hasTakeProfit }
        val tpText = tpValue?.let { price -> formatOptionalPrice(price, digits) }
        tpRow.setRowValue(tpText ?: "—")

        // Open and close prices have no flag. They are written on every call, using the model's
        // digits.
        val openPriceText = formatPrice(model.openPrice, digits)
        openPriceRow.setRowValue(openPriceText)

        val closePriceText = formatPrice(model.closePrice, digits)
        closePriceRow.setRowValue(closePriceText)

    }

    /**
     * Because this is public, any later call appends another row after the existing ones. The four
     * children are looked up one by one while missingId tracks the current one, so the exception
     * names the first id absent from the inflated layout.
     */
    fun createRow(
        @StringRes label: Int, lazyInitialization: (MaterialTextView) -> Unit
    ): WidgetViewBinding {
        val inflater = inflater()
        // attachToRoot is false so that the root is returned as is and added explicitly with
        // addView on the next line.
        val root = inflater.inflate(R.layout.layout_closed_order_detail, this, false)
        addView(root)

        var missingId = R.id.icon
        val icon = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
        if (icon != null) {
            missingId = R.id.loading
            val loading = ViewBindings.findChildViewById<ProgressBar>(root, R.id.loading)
            if (loading != null) {
                missingId = R.id.name
                val name = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.name)
                if (name != null) {
                    missingId = R.id.value
                    val value = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.value)
                    if (value != null) {
                        return WidgetViewBinding(root as ConstraintLayout, icon, loading, name, value, 5).also {
                            // The label and the value initializer are applied only after every
                            // child has been found.
                            name.setText(label)
                            lazyInitialization(value)
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {

        /**
         * Sets the text only and leaves visibility as it is.
         */
        private fun WidgetViewBinding.setRowValue(value: String) {
            (secondView as MaterialTextView).text = value
        }

        private fun WidgetViewBinding.bindRowValue(
            state: ComposableState,
            formatter: (Double) -> CharSequence
        ) {
            // NoData hides the whole row. Loading and Success go through setRowLoading, which
            // makes the row visible again, so a row hidden by an earlier NoData reappears.
            when (state) {
                Loading -> setRowLoading(isLoading = true)
                is Success -> {
                    (secondView as MaterialTextView).text = formatter(state.data)
                    setRowLoading(isLoading = false)
                }
                NoData -> (root as ConstraintLayout).visibility = View.GONE
            }
        }

        /**
         * Exactly one of the value and the spinner is visible, and the row root is forced visible
         * in both cases.
         */
        private fun WidgetViewBinding.setRowLoading(isLoading: Boolean) {
            (secondView as MaterialTextView).setVisibility(if (isLoading) View.GONE else View.VISIBLE)
            (progressBar as ProgressBar).setVisibility(if (isLoading) View.VISIBLE else View.GONE)
            (root as ConstraintLayout).visibility = View.VISIBLE
        }
    }
}
