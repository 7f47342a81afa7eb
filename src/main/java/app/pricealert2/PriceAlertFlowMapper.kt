package app.pricealert2

import app.di8.TerminalComponent
import app.pricealert.model.AlertType
import com.miralio.features.pricealert.impl.presentation.create.models.ExpirationPeriod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts one flow collector: each upstream value is transformed through the view model and passed
 * on to the wrapped collector. The mode picks the transformation.
 */
class PriceAlertFlowMapper(
    val collector: FlowCollector<Any?>,
    val viewModel: PriceAlertViewModel,
    val mode: Int,
) : FlowCollector<Any?> {
    // 0 maps alert types, 1 maps expiration periods, anything else maps terminal components
    override suspend fun emit(value: Any?) {
        // The first two branches cast without checking, so a null or a value of another type fails
        // there. Only the else branch accepts null.
        when (mode) {
            0 -> collector.emit(viewModel.labelMapper.mapAlertType(value as AlertType))
            1 -> collector.emit(viewModel.labelMapper.mapExpirationPeriod(value as ExpirationPeriod))
            else -> collector.emit(viewModel.buildState(value as TerminalComponent?))
        }
    }
}
