package app.chart2

import kotlinx.coroutines.flow.firstOrNull
import app.connection.AppConnectionManager
import app.connection.StateTag
import app.database.roundToStep
import app.demo.tutorial.JalnoLioGate
import app.di.DependencyProvider
import app.flow28.ProfitCalculator
import app.flow28.pickOppositePrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.math.MathUtils
import app.math.ValueRange
import app.terminal.settings.TerminalSettings
import com.google.android.gms.internal.measurement.i3_2
import java.math.RoundingMode

/**
 * Calculates the trading volume for the demo TP/SL tutorial.
 * - tutorialConfig: decides whether the demo tutorial applies to an account.
 * - defaultTPSLCalculation: calculates the default TP/SL levels.
 * - terminal: gives the terminal component.
 * - calculator: calculates profit.
 * - config: terminal settings.
 *
 * @property config Terminal settings for trading.
 * @property calculator Calculates profit.
 * @property terminal Gives the terminal component.
 */
class TpslVolumeCalculator(
    private val tutorialConfig: JalnoLioGate,
    private val defaultTPSLCalculation: i3_2,
    private val terminal: StateTag,
    private val calculator: ProfitCalculator,
    private val config: TerminalSettings
) {
    companion object {
        // Balance range in which the volume is sized to a fixed amount.
        private val BALANCE_RANGE = ValueRange(200.0, 1000.0)
    }

    /**
     * Calculates the trading volume for a TP/SL order.
     * Falls back to the configured volume or the instrument's minimum volume
     * when the tutorial does not apply, data is missing or the calculation fails.
     *
     * @param instrument The trading instrument.
     * @param orderType The type of the order (can be null).
     * @return The calculated trading volume.
     */
    suspend fun calculateTpslVolume(
        instrument: Instrument,
        orderType: Order.Type?
    ): Double {
        val component = (terminal as AppConnectionManager).awaitComponent()

        val account = DependencyProvider.getAccount(component.session)

        // Tutorial sizing runs only when the order type is known, the account currency is USD and
        // the demo tutorial applies. Otherwise the fallback chain below is used.
        val amount = takeIf {
            orderType != null && account.currency == "USD" && tutorialConfig.shouldShowJalnoLio(account)
        }?.let {
            // A thrown error or a missing quote, level, balance or rate makes amount null, which
            // falls through to the fallbacks.
            runCatching {
                // Fetched again inside runCatching, so a failure here falls back instead of
                // propagating.
                val freshComponent = (terminal as AppConnectionManager).awaitComponent()
                val type = orderType!!
                val quote = freshComponent.symbolCache.subscribe(instrument.symbol, 200).firstOrNull()
                    ?: return@runCatching null
                val entry = quote.pickOppositePrice(type)

                val riskLevels = defaultTPSLCalculation.h(instrument, type, entry, 1.0).firstOrNull()
                    ?: return@runCatching null
                val stopLoss = riskLevels.tp

                val balance = freshComponent.quoteStream.balanceUsd.firstOrNull()
                    ?: return@runCatching null
                val rate = freshComponent.quoteStream.quoteFlow(instrument.symbol).firstOrNull()?.ask
                    ?: return@runCatching null

                var calculatedVolume = instrument.volumeMin

                if (balance >= 200.0 && balance <= 1000.0) {
                    // Size the volume so that the move to the level is worth 20 after conversion.
                    val distance = if (type.isBuyType) stopLoss - entry else entry - stopLoss
                    // With rate 1.1, distance 0.01 and contract size 100000, this gives 20 / 1.1 /
                    // 1000 = 0.0182.
                    calculatedVolume = 20.0 / rate / (distance * instrument.contractSize)
                } else {
                    // Scale the volume up until the projected profit reaches a share of the balance.
                    val riskAmount = (if (balance >= 1000.0) 0.02 else 0.1) * balance
                    val projectedRisk = calculator.profit(type, entry, stopLoss, calculatedVolume, instrument) * rate

                    // A zero projection is skipped to avoid dividing by zero. The volume is only
                    // ever scaled up here, never down.
                    if (projectedRisk < riskAmount && projectedRisk != 0.0) {
                        // With riskAmount 100 and projectedRisk 25, the volume is multiplied by 4.
                        calculatedVolume = calculatedVolume * riskAmount / projectedRisk
                    }
                }

                // Rounded half-up to the volume step, then clamped to the instrument's limits. For
                // example, 0.0182 with step 0.01 becomes 0.02.
                roundToStep(calculatedVolume, instrument.volumeStep, RoundingMode.HALF_UP)
                    .let { MathUtils.coerceIn(it, instrument.volumeMin, instrument.volumeMax) }
            }.getOrNull()
        }

        // Falls back to the tutorial amount, then the configured volume for the symbol, then the
        // minimum volume.
        return amount ?: config.getTradingVolume(instrument.symbol) ?: instrument.volumeMin
    }
}
