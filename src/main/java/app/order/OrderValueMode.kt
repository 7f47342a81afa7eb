/*
 * Adapts one floating pending field to the OrderMode interface of the order form. Most members
 * delegate straight to the wrapped field: id, limit, value, adjustment, conversion, and its state
 * and pips flows. The class adds a change flag, a display name chosen by the field's concrete
 * kind, and flow builders that combine the field with the selected calculation model.
 */
package app.order

import app.dispatch9.ActionFunctionRef
import app.velvevio.CombinedFlow
import app.labels.toResLabel
import app.orderconfig.CheckConfig
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import app.theme5.Labeled
import app.theme5.TextConstant
import app.flow28.TradingContext
import app.alnotro.ui.ActionContent
import app.ui.actions.OrderMode
import com.miralio.android.pa.R
import fieldstate.EquityPendingField
import fieldstate.FloatingField
import fieldstate.MoneyPendingField
import fieldstate.PipsPendingField
import fieldstate.PricePendingField
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class OrderValueMode(
    val mode: FloatingField,
    private val state: CheckConfig,
    private val isBuyMode: Boolean,
    private val isAutoRound: Boolean,
    private val formatter: (Double?) -> String?,
    private val filter: (FloatingField) -> Flow<*>?,
    private val selectedMode: StateFlow<CalculationModel>,
    private val limitMin: ActionFunctionRef,
) : OrderMode {
    override val id: String = mode.id
    /**
     * Slider settings are created once, at construction, rather than on each access.
     */
    override val config: FieldSettings = mode.createSliderConfig()
    /**
     * Starts false and becomes true on the first applyValue or setUserValue. Only this class can
     * set it, and nothing here resets it.
     */
    override var isChanged: Boolean = false
        private set

    val calculator = ActionContent(1, formatter, isAutoRound)

    override val limit: Double? get() = mode.limit

    override val baseFlow: Flow<*> get() = mode.state
    override val secondaryFlow: Flow<*> get() = mode.pips

    override val value: Double? get() = mode.value
    override fun adjustValue(value: Double?): Double? = mode.adjustValue(value)

    /**
     * Money fields show only their currency. Equity fields show the currency under the
     * percent-profit label when buying and the percent-loss label otherwise.
     */
    override val name: Labeled
        get() = when (mode) {
            is MoneyPendingField -> TextConstant(mode.currency)
            is EquityPendingField -> Labeled.createFromStrings(arrayOf(mode.currency), if (isBuyMode) R.string.new_order_label_percent_profit else R.string.new_order_label_percent_loss)
            is PipsPendingField -> R.string.new_order_label_pips.toResLabel()
            is PricePendingField -> R.string.new_order_label_price.toResLabel()
        }

    override fun applyValue(value: Double?) {
        isChanged = true
        mode.applyValue(value)
    }

    /**
     * User input is passed through the field's adjustValue before it is applied, whereas
     * applyValue stores its argument unchanged. Both paths mark the mode as changed.
     */
    override fun setUserValue(value: Double?) {
        applyValue(mode.adjustValue(value))
    }

    override fun buildLabelFlow(): Flow<*> {
        val field = mode
        return CombinedFlow(selectedMode, field.state, LabelFlowBuilder(this, field, null, 0), 7)
    }

    override fun createFlow(): Flow<*> {
        val field = mode
        val instrument = selectedMode.value.instrument
        // The config's trading context must be a TradingContext, or the cast throws. The
        // instrument is read once, when the flow is created, so later instrument changes in
        // selectedMode do not reach ValueFlowBuilder. The combined sources are the field state,
        // the pips, the profit flow and the selected model.
        return combine(field.state, field.pips, (state.tradingContext as TradingContext).profitFlow, selectedMode, ValueFlowBuilder(isAutoRound, this, field, state, instrument, limitMin, formatter, null))
    }

    /**
     * A null value stays null, and convert is not called.
     */
    override fun convertValue(value: Double?): Double? = value?.let { mode.convert(it, null) }
    /**
     * Whatever flow the filter returns for this field takes precedence. A combined flow of the
     * selected model and the field is built only when the filter returns null.
     */
    override fun resolveFlow(): Flow<*> = filter(mode) ?: CombinedFlow(selectedMode, mode, formatter, 15)
}
