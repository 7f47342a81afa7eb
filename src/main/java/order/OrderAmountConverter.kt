/*
 * Holds the unit settings of an order amount field, either money in the account currency or
 * percent of equity, and converts amounts between the two units. The secondary constructor that is
 * called chooses the unit, the source, the label and the range. Those constructors set their
 * fields only after the primary constructor has built valueFlow, and calling the primary
 * constructor alone leaves label and range uninitialized.
 */
package order

import account4.AccountModel
import app.async.BooleanFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.async.TypographyTokens
import app.database.roundToScale
import app.flow20.DispatchingFlow
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.theme5.Labeled
import app.theme5.ResourceText
import app.theme5.TextConstant
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import java.math.RoundingMode

class OrderAmountConverter(
    val unitName: String,
    instrument: Instrument,
    type: Order.Type,
    openPrice: DispatchingFlow,
    closePrice: Flow<*>,
    quoteToAccountCurrencyConvert: Flow<Any?>
) {
    /**
     * A value of 1 selects percent conversion in toPercent and toMoney, and any other value passes
     * amounts through unchanged.
     */
    var unitType = 0
    var source: Any? = null
    lateinit var label: Labeled
    lateinit var range: FieldSettings

    /**
     * combine builds a cold flow, so nothing is computed until the flow is collected.
     */
    val valueFlow: TypographyTokens = combine(
        openPrice, closePrice, quoteToAccountCurrencyConvert, BoundsComputation(type, instrument, this, null)
    )

    constructor(
        account: AccountModel,
        instrument: Instrument,
        type: Order.Type,
        openPrice: DispatchingFlow,
        closePrice: Flow<*>,
        quoteToAccountCurrencyConvert: Flow<Any?>
    ) : this(
        unitName = "money", instrument = instrument, type = type,
        openPrice = openPrice, closePrice = closePrice, quoteToAccountCurrencyConvert = quoteToAccountCurrencyConvert
    ) {
        unitType = 0
        source = account
        this.label = TextConstant(account.currency)
        // Percent mode, below, differs here only in its second and third arguments, 0.01 and 1e6.
        this.range = FieldSettings(2,
            0.0, 1000000000.0, 1.0)
    }

    constructor(
        equityFlow: BooleanFlow,
        instrument: Instrument,
        type: Order.Type,
        openPrice: DispatchingFlow,
        closePrice: Flow<*>,
        quoteToAccountCurrencyConvert: Flow<Any?>
    ) : this(
        unitName = "percent",
        instrument = instrument, type = type, openPrice = openPrice, closePrice = closePrice,
        quoteToAccountCurrencyConvert = quoteToAccountCurrencyConvert
    ) {
        unitType = 1
        source = equityFlow
        this.label = ResourceText(R.string.new_order_label_mode_percents_of_equity)
        this.range = FieldSettings(2, 0.01, 1000000.0, 1.0)
    }

    /**
     * In percent mode the current state of the equity flow is the divisor, so 250 with equity 5000
     * gives 5.0. A null value stays null, and zero equity gives an infinite or NaN result.
     */
    fun toPercent(value: Double?): Double? = when (unitType) {
        1 -> value?.let {
            val equity = ((source as BooleanFlow).state.value as Number).toDouble()
            roundToScale(it / equity * 100, 2, RoundingMode.HALF_EVEN)
        }
        else -> value
    }

    /**
     * In percent mode this inverts toPercent, so 5 percent of equity 5000 gives 250.0, rounded
     * half-even to two decimals.
     */
    fun toMoney(value: Double?): Double? = when (unitType) {
        1 -> value?.let {
            val equity = ((source as BooleanFlow).state.value as Number).toDouble()
            roundToScale(it * equity / 100, 2, RoundingMode.HALF_EVEN)
        }
        else -> value
    }
}
