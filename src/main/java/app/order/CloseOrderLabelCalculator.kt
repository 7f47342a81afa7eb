/*
 * Builds the caption for a close-order field. It is either a row of the other values that closing
 * at a price would give, or a warning that the price is outside the allowed bounds. invoke picks
 * the path from the closing flag, the close price and the mode holder's calculator check. The
 * profit path reads the calculator and account from the CheckConfig and formats each value. The
 * bounds path takes its limits from what currencyFormatter returns.
 */
package app.order

import account4.AccountModel
import app.theme5.TextConstant
import app.dispatch9.ActionFunctionRef
import app.flow28.PriceBounds
import app.flow28.ProfitCalculator
import app.flow28.pickPrice
import com.miralio.terminal.connection.model.Instrument
import app.theme5.Formatters
import app.theme5.Labeled
import app.theme5.TextList
import app.ui.actions.CloseResult
import com.miralio.android.pa.R
import config.CheckConfig
import fieldstate.EquityPendingField
import fieldstate.MoneyPendingField
import fieldstate.OrderItem
import fieldstate.PipsPendingField
import fieldstate.PricePendingField
import com.miralio.features.terminal.impl.domain.models.CalculationModel

class CloseOrderLabelCalculator(
    private val isClosing: Boolean,
    private val modeFilterHolder: OrderValueMode,
    private val order: OrderItem,
    private val text: CheckConfig,
    private val instrument: Instrument,
    private val modeFilter: ActionFunctionRef,
    private val currencyFormatter: Function1<CalculationModel, Any>
) {
    suspend operator fun invoke(
        price: Double?,
        closePrice: Double?,
        profitPips: Double,
        calculation: CalculationModel,
    ): Any? {
        // With no price and no close in progress nothing is shown. When closing, a null price can
        // still reach either branch below.
        if (!this.isClosing && price == null) {
            return null
        } else if (closePrice != null && this.modeFilterHolder.calculator(order, calculation, price)) {

            val profitCalculator = text.profitCalculator as ProfitCalculator
            val orderType = calculation.type
            val openPrice = calculation.openPrice
            val volume = calculation.volume
            val profit = profitCalculator.profit(orderType, openPrice, closePrice, volume, instrument)
            val quote = calculation.quote
            val moneyProfit = quote.pickPrice(orderType) * profit
            // Pip distance is signed so that a gain is positive for both sides: buy open 1.1000,
            // close 1.1050, pip size 0.0001 gives 50.0.
            val pips = if (orderType.isBuy()) {
                closePrice - openPrice
            } else {
                openPrice - closePrice
            }.let { entry -> entry / calculation.instrument.getPipSize() }

            // Money profit relative to profitPips, scaled by 100 and then shown through
            // formatPercent.
            val realized = (moneyProfit / profitPips) * 100

            val valueMode = CloseResult(closePrice, moneyProfit, realized, pips)
            val account = text.account as AccountModel
            val currency = account.currency
            val closePriceText = TextConstant(
                Formatters.formatDecimals(closePrice, instrument.digits)
            )
            val moneyProfitText = TextConstant(Formatters.formatWithCurrencyBidi(moneyProfit, currency))
            val realizedText = TextConstant(Formatters.formatPercent(realized, true))
            val pipsText = run {
                val arg0 = Formatters.formatOneDecimal(pips)
                Labeled.createFromStrings(arrayOf(arg0), R.string.order_view_label_mode_pips)
            }

            // Pairs are in order price, money, equity, pips. If every filter passes and order is a
            // PipsPendingField, the text reads price | money | percent.
            val fields = listOf(
                PricePendingField::class to closePriceText,
                MoneyPendingField::class to moneyProfitText,
                EquityPendingField::class to realizedText,
                PipsPendingField::class to pipsText
            )

            // Keep the values allowed by the filter, except the one for the current mode
            return fields
                .filter { field -> modeFilter.invoke(field.first) }
                .filterNot { field -> field.first == order::class }
                .map { entry -> entry.second as Labeled }
                .let { fields ->
                    TextList(fields, " | ")
                }

        } else {
            val priceBounds =
                order.priceBounds(calculation.type, (currencyFormatter.invoke(calculation)) as PriceBounds)

            // A null price counts as below the minimum, and with no lower bound the label shows
            // 0.0. Example: min 1.2000 and price 1.1990 give the min label.
            if (price == null || priceBounds.min.let { min -> min != null && price < min }) {
                val min = priceBounds.min ?: 0.0
                val formatter = CheckConfig.formatPrice(order, min)
                return Labeled.createFromStrings(arrayOf(formatter), R.string.order_view_label_close_order_bounds_min)
            } else if (priceBounds.max.let { max -> max != null && price != null && price > max }) {
                val max = priceBounds.max ?: 0.0
                val formatter = CheckConfig.formatPrice(order, max)
                return Labeled.createFromStrings(arrayOf(formatter), R.string.order_view_label_close_order_bounds_max)
            } else {
                // A price within both bounds gives no label.
                return null
            }
        }
    }
}
