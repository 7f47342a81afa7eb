/*
 * Binds a ClosedOrderItem and the loading state of a closed order onto the
 * ClosedOrderDetailsBinding of a ClosedOrderDialog. renderModel fills the nested instrument item
 * and the badges, then wires the chart button from the dialog's ToggleState. renderState switches
 * between the content and loading views, or hands errors to the dialog. Both methods call
 * requireBinding, so they must run only while the dialog's view binding exists.
 */
package app.closedorder.ui

import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.instrument.widget.instrument.InstrumentFlagView
import app.ui.binding5.ClosedOrderDetailsBinding
import app.dispatch.DispatchLambda3
import app.theme5.Formatters
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import orderdetails.ClosedOrderItem
import orderdetails.ToggleState
import app.pricealerts.binding.InstrumentOrderItemBinding
import spans.highlightText
import app.compose5.AbstractValueDecoder
import app.database.orderTypeColor
import app.database.orderTypeLabel

// Целевое назначение: Рендерить модель ClosedOrderItem и состояние закрытого ордера в UI диалога ClosedOrderDialog.
class ClosedOrderRenderer(
    private val dialog: ClosedOrderDialog
) {
    fun renderModel(model: ClosedOrderItem) {
        val binding = dialog.requireBinding() as ClosedOrderDetailsBinding
        val flagLoader = dialog.flagLoader

        with(binding.closedOrderView) {
            val nodeBinding = this.binding
            val item = (nodeBinding.holder.binding as InstrumentOrderItemBinding)

            // For example, orderId 42 is shown as "#42".
            nodeBinding.orderNumberView.text = "#${model.orderId}"

            val slView = item.slView as BadgeView
            val tpView = item.tpView as BadgeView

            // isProfit sets both the card style and the sign formatting; the formatter receives
            // its inverse as the last argument.
            val applyProfitStyle = model.isProfit
            val amountView = item.amountView
            AbstractValueDecoder.applyCardStyle(amountView, applyProfitStyle)
            amountView.text = Formatters.formatSignedWithSuffix(
                model.amount,
                context,
                model.currency,
                !applyProfitStyle
            )

            item.marketClosedView.text = model.symbol

            (item.swipeButton as InstrumentFlagView).bindState(flagLoader, model.flagState)

            // The open price uses the model's decimals, but volume always uses two. For example, a
            // volume of 1.5 becomes "1.50" before it is put into the "volume at" string with the
            // type label.
            val formattedOpenPrice = Formatters.formatDecimals(model.openPrice, model.decimals)
            val formattedVolume = Formatters.formatTwoDecimals(model.volume)
            val typeLabel = model.orderType.orderTypeLabel(context)
            val volumeLabel = context.getString(
                R.string.open_orders_view_label_volume_at,
                typeLabel,
                formattedVolume,
                formattedOpenPrice
            )
            val labelColor = model.orderType.orderTypeColor(context)
            // The type label, the full string and the type's colour are passed to highlightText
            // together.
            item.volumeView.text = highlightText(typeLabel, volumeLabel, labelColor)

            // A close price of exactly 0.0 clears the text instead of formatting it.
            item.typeView.text = if (model.closePrice == 0.0) {
                null
            } else {
                Formatters.formatDecimals(model.closePrice, model.decimals)
            }

            // A zero stop-loss or take-profit hides its badge, but the colours below are still
            // applied.
            slView.visibility = if (model.stopLoss == 0.0) View.GONE else View.VISIBLE
            tpView.visibility = if (model.takeProfit == 0.0) View.GONE else View.VISIBLE

            (item.soView as BadgeView).visibility = if (model.isCymeNex) View.VISIBLE else View.GONE

            // The stop-loss badge uses error colours when isNegative is true and neutral colours
            // otherwise.
            if (model.isNegative) {
                slView.setBackgroundColorFromAttr(R.attr.color_error_ultralight)
                slView.setContentColorFromAttr(R.attr.color_error_branded_content)
            } else {
                slView.setBackgroundColorFromAttr(R.attr.color_neutral_ultralight)
                slView.setContentColorFromAttr(R.attr.color_neutral_branded_content)
            }

            // The take-profit badge uses success colours when isTakeProfit is true and neutral
            // colours otherwise.
            if (model.isTakeProfit) {
                tpView.setBackgroundColorFromAttr(R.attr.color_success_ultralight)
                tpView.setContentColorFromAttr(R.attr.color_success_branded_content)
            } else {
                tpView.setBackgroundColorFromAttr(R.attr.color_neutral_ultralight)
                tpView.setContentColorFromAttr(R.attr.color_neutral_branded_content)
            }

            nodeBinding.modelView.setModel(model)

            // Reading viewScope.value yields the ToggleState whose chartEnabled flag controls the
            // chart button. The click handler captures the current model, so each render rebinds
            // it.
            val params = dialog.viewScope.value as ToggleState
            (dialog.requireBinding() as ClosedOrderDetailsBinding).closedOrderView
                .setViewChartButtonVisible(params.chartEnabled)
            (dialog.requireBinding() as ClosedOrderDetailsBinding).closedOrderView
                .setOnViewChartButtonClick(DispatchLambda3(13, dialog, model))
        }
    }

    /**
     * Success shows the content and hides the loader, and loading does the reverse. An error state
     * is handed to dialog.J(), and any other state type throws NoWhenBranchMatchedException.
     */
    fun renderState(state: CalendarLoadState) {
        if (state is CalendarLoadSuccess) {
            (dialog.requireBinding() as ClosedOrderDetailsBinding).contentView.visibility = View.VISIBLE
            (dialog.requireBinding() as ClosedOrderDetailsBinding).loadingView.visibility = View.GONE
        } else if (state is ProfitLossResultLoading) {
            (dialog.requireBinding() as ClosedOrderDetailsBinding).contentView.visibility = View.GONE
            (dialog.requireBinding() as ClosedOrderDetailsBinding).loadingView.visibility = View.VISIBLE
        } else if (state is ErrorWithAction) {
            dialog.J()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
