/*
 * Holds a price entered in the order form in a state flow and exposes it through the OrderMode
 * contract, converting with the wrapped converter. setValue stores toPercent of its input while
 * updateValue stores the input as given, and both mark the field edited. Reads convert back with
 * toMoney, and every derived flow restarts on each new state value via flatMapLatest.
 */
package app.order

import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import app.ui.order.ConfigHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import order.OrderAmountConverter
import app.ui.actions.OrderMode
import app.theme5.Labeled

/**
 * [OrderMode] adapter over an [OrderAmountConverter] that keeps the entered
 * value in its own state.
 */
internal class PriceInputField(
    private val mode: OrderAmountConverter,
    private val context: ConfigHolder,
    private val supportedTypes: List<*>
) : OrderMode {

    private val modeKey = mode.unitName
    private val state: MutableStateFlow<Double?> = MutableStateFlow(null)

    /**
     * Set by any write, including setValue, and never reset.
     */
    private var edited: Boolean = false

    override val id: String get() = modeKey
    override val name: Labeled
        get() = mode.label
    override val formatter: FieldSettings? = mode.range
    /**
     * Null while nothing is entered; with unitType 0 it is the price itself, otherwise each source
     * value times the price, e.g. 1.5 times 2.0 gives 3.0, and a null source value stays null.
     */
    override val maxValue: Flow<Double?>
        get() = state.flatMapLatest { price ->
            when {
                price == null -> flowOf(null)
                mode.unitType == 0 -> flowOf(price)
                else -> mode.source.map { it?.times(price) }
            }
        }
    override val minValue: Double? get() = value.let(mode::toMoney)
    override val value: Double? get() = state.value
    override val rawFlow: Flow<Double?> get() = state

    override fun setValue(attr: Double?) {
        mode.toPercent(attr).let(::updateValue)
    }

    override fun convertToMode(value: Double?): Double? {
        return mode.toPercent(value)
    }

    override fun convertValue(value: Double?): Double? {
        return mode.toMoney(value)
    }

    override fun updateValue(attr: Double?) {
        this.edited = true
        this.state.value = attr
    }

    override fun valueFlow(): Flow<Double?> = state.flatMapLatest { price ->
        flowOf(convertValue(price))
    }

    /**
     * A null price counts as zero, so each margin value yields 0.0 until a price is set; price 3.0
     * with margin 0.2 gives 0.6.
     */
    override fun calculateFlow(): Flow<Double> = state
        .flatMapLatest { price ->
            mode.valueFlow
                .map { marginUse ->
                    marginUse * (price ?: 0.0)
                }
        }

    override fun emptyValuesFlow(): Flow<Double> {
        return flowOf(0.0)
    }

    override fun isEdited(): Boolean {
        return edited
    }
}
