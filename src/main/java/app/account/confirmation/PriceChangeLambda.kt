/*
 * Decides whether edited take-profit and stop-loss levels should be flagged by comparing them with
 * the order's stored levels and checking them with NetworkCollector.
 */
package app.account.confirmation

import com.miralio.terminal.connection.model.Order
import com.miralio.features.terminal.impl.domain.models.CalculationModel

// Lambda implementation used as a Function4 for price-change checks.
class PriceChangeLambda(
    private val owner: NetworkCollector,
    private val item: Order
) : suspend (Double?, Double?, CalculationModel, Boolean) -> Boolean {
    override suspend fun invoke(
        tp: Double?,
        sl: Double?,
        meta: CalculationModel,
        result: Boolean
    ): Boolean {
        // A stored 0.0 becomes null, so it can be compared with the nullable inputs. Unchanged
        // levels give false, and otherwise true only when result is false and the levels fail
        // validation.
        val takeProfit = item.tp.takeIf { it != 0.0 }
        val stopLoss = item.sl.takeIf { it != 0.0 }

        return if (takeProfit == tp && stopLoss == sl) {
            false
        } else {
            !result && !NetworkCollector.isValidStopLevels(owner, meta, tp, sl)
        }
    }
}
