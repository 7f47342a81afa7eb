package app.orderedit

import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.domain.models.CalculationModel

/**
 * Foydalanuvchi o'zgartirgan orderni tekshiramiz
 */
internal suspend fun OrderEditViewModel.orderChangeCheck(
    order: Order,
    openPrice: Double,
    takeProfit: Double?,
    stopLoss: Double?,
    activeInstrument: CalculationModel,
    ignoreMarginCheck: Boolean,
): Boolean {
    // Order o'zgarmagan bo'lsa (0.0 qiymat yo'q deb hisoblanadi)
    if (openPrice == order.openPrice
        && order.takeProfitPrice.takeIf { it != 0.0 } == takeProfit
        && order.stopLossPrice.takeIf { it != 0.0 } == stopLoss
    ) {
        // An unchanged order returns false without any margin check.
        return false
    }

    // Always true when ignoreMarginCheck is true; otherwise true only when isOrderValid accepts
    // the take-profit and stop-loss.
    val shouldUpdate = ignoreMarginCheck || isOrderValid(activeInstrument, takeProfit, stopLoss)

    return shouldUpdate
}
