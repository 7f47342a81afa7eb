/*
 * Builds one cold flow for the calculator by combining five live sources for a single instrument:
 * a symbol subscription, a balance-driven stream mapped through SymbolLookupLambda, the symbol's
 * price flow, the provider's profit flow and a timer flow. CalculatorCoroutine, built from the
 * call's inputs, is the combine transform, so it reruns whenever any source emits once all five
 * have emitted.
 */
package app.calculator2

import app.async.BooleanFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.combine
import app.flow28.SymbolLookupLambda
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import unnamed.FeatureComponent

class CalculatorFlowCollector(
    val featureComponent: FeatureComponent,
    val instrument: Instrument,
    val orderType: Order.Type
) {

    /**
     * transformLatest cancels a lookup still running for an older balance value as soon as a newer
     * value arrives.
     */
    suspend operator fun invoke(
        active: Boolean,
        volume: Double,
        price: Long,
        openPrice: Double?,
        closePrice: Double?
    ) = combine(
        featureComponent.fifth.factory.subscribe(
            instrument.symbol, 200
        ), BooleanFlow(
            featureComponent.fifth.provider.account.balanceSink
        ).transformLatest(
            SymbolLookupLambda(
                featureComponent.fifth.provider,
                instrument.symbol
            )
        ), featureComponent.fifth.provider.symbolPriceFlow(
            instrument.symbol
        ), featureComponent.fifth.provider.profitFlow, featureComponent.fifth.extra.createTimerFlow(
            featureComponent.fifth.owner.number.toLong()
        ),
        CalculatorCoroutine(instrument, openPrice, orderType, featureComponent.fifth,
            volume, price, closePrice, active)
    )

}
