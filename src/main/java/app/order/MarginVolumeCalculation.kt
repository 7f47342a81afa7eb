/*
 * Converts a money amount into a lot volume from the gap between the open price and the price the
 * volume field resolves to, then writes that volume into the amount field and returns it.
 */
package app.order

import app.database.roundToStep
import app.flow28.pickPrice
import com.miralio.terminal.connection.model.Instrument
import app.ui.actions.OrderMode
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import kotlinx.coroutines.CoroutineScope
import java.math.RoundingMode

class MarginVolumeCalculation(
	private val scope: CoroutineScope,
	private val instrument: Instrument
) {
	suspend fun calculate(
		amount: Double?,
		volumeField: ModeAndValue?,
		amountField: OrderMode,
		orderParams: CalculationModel?
	): Double {
		// Any missing input yields 0.0 and leaves the amount field untouched.
		if (amount == null || orderParams == null || volumeField == null) {
			return 0.0
		}
		val currentPrice = orderParams.openPrice
		val mode = volumeField.mode as PendingFieldMode
		val volumePrice = mode.mode.valueToPrice(volumeField.value, orderParams)
		val orderType = orderParams.type
		val marginCurrencyRate = orderParams.quote.pickPrice(orderType)
		// Buy orders measure down from the open price and sell orders upward; no field price gives
		// a zero gap and so a zero volume.
		val priceDiff = when {
			volumePrice == null -> 0.0
			orderType.isBuy() -> currentPrice - volumePrice
			else -> volumePrice - currentPrice
		}
		val lotVolume = if (priceDiff == 0.0) {
			0.0
		} else {
			// Example: amount 100, rate 1.25 and gap 0.004 give 100 / 1.25 / 0.004 = 20000 units,
			// which is 0.2 lots at contract size 100000, before rounding to the volume step.
			val rawVolume = amount / marginCurrencyRate / priceDiff
			val contractVolume = rawVolume / instrument.contractSize
			roundToStep(value = contractVolume, step = instrument.volumeStep, mode = RoundingMode.HALF_DOWN)
		}
		amountField.setUserValue(lotVolume)
		return lotVolume
	}

}
