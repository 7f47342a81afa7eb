package fieldstate

import app.flow28.PriceBounds
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One way to enter a take-profit or stop-loss value (money, pips, equity percent): the field keeps
 * its entered value and converts it to and from a price. [id] names the mode where it is stored.
 */
sealed class OrderItem(val id: String) {
    abstract val settings: FieldSettings

    abstract fun calculatePrice(): Double?

    abstract fun priceFlow(): Flow<Double?>

    abstract fun toPrice(value: Double?, args: CalculationModel?): Double?

    abstract fun moneyValue(): Double?

    abstract fun currentValue(): Double?

    abstract fun convertBounds(orderType: Order.Type, bounds: PriceBounds): PriceBounds

    abstract fun valueState(): StateFlow<Double?>

    abstract fun fromPrice(price: Double?): Double?

    abstract fun fromMoney(input: Double?): Double?

    abstract fun updateValue(value: Double?)
}
