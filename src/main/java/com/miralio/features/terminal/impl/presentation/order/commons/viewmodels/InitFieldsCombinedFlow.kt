/*
 * Merges the first eight flows in its array into a FieldsModel for the order form's deviation,
 * take-profit, stop-loss and price fields. On each combined emission it reads the values by
 * position. It derives bounds and default levels from the calculation model and from the account-
 * and symbol-keyed money defaults in the view model's config. It computes a profit result only for
 * levels that are set. Nothing runs until it is collected, and each collection starts a fresh
 * combine over the same flows.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldsModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.PendingMode
import com.miralio.features.terminal.impl.presentation.order.commons.models.ProfitModel
import com.miralio.features.terminal.impl.presentation.order.commons.models.Tpsl
import com.miralio.terminal.connection.model.Instrument

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class InitFieldsCombinedFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: OrderParamsViewModel,
    private val account: AccountModel,
    private val instrument: Instrument
)  : Flow<FieldsModel> {
    override suspend fun collect(collector: FlowCollector<FieldsModel>) {

        // combine emits only after every flow has emitted once, then on each change. Types are
        // fixed by position, so the array needs at least eight flows in this order. Fewer flows
        // make the indexing throw, and a wrong type makes a cast throw. A null equity or
        // calculation model also makes a cast throw.
        combine(*flows) { flowArray ->
            val deviation = flowArray[0] as Int
            val stopLoss = flowArray[1] as Double?
            val stopLossManual = flowArray[2] as PendingMode
            val takeProfit = flowArray[3] as Double?
            val takeProfitManual = flowArray[4] as PendingMode
            val calcModel = flowArray[5] as CalculationModel
            val accountEquity = flowArray[6] as Double
            val activeEdit = flowArray[7] as Boolean

            // Bounds depend on both the mode and the order type, so a change of either in the
            // upstream flows yields new bounds on the next emission.
            val defaultTakeProfitMinMax = takeProfitManual.getValueBounds(calcModel.type, calcModel.bounds.takeProfit)
            val defaultStopLossMinMax = stopLossManual.getValueBounds(calcModel.type, calcModel.bounds.stopLoss)
            // These config lookups run again on every combined emission, keyed by the account
            // number and instrument symbol given at construction.
            val globalStopLossInMoney = viewModel.config.getDefaultStopLossInMoney(
                account.number,
                instrument.symbol
            )
            val globalTakeProfitInMoney = viewModel.config.getDefaultTakeProfitInMoney(
                account.number,
                instrument.symbol
            )
            // A level derived from the saved money default takes priority. When the mode returns
            // null for it, the default value of the mode's bounds is used instead.
            val defaultStopLoss = stopLossManual.getValueFromProfit(globalStopLossInMoney) ?: defaultStopLossMinMax.defaultValue
            val defaultTakeProfit =
                takeProfitManual.getValueFromProfit(globalTakeProfitInMoney) ?: defaultTakeProfitMinMax.defaultValue

            // A null take-profit or stop-loss gives a null result rather than a profit
            // calculation. openPrice is filled only for pending order types. editEnabled is read
            // from the form at emission time rather than from a flow, so a change to it alone does
            // not cause a new emission.
            FieldsModel(
                deviation = deviation,
                takeProfit = Tpsl(
                    value = takeProfit,
                    defaultValue = defaultTakeProfit,
                    mode = takeProfitManual,
                    bound = defaultTakeProfitMinMax,
                    result = takeProfit?.run { viewModel.initProfit(instrument, takeProfit, accountEquity, calcModel) }
                ),
                stopLoss = Tpsl(
                    value = stopLoss,
                    defaultValue = defaultStopLoss,
                    mode = stopLossManual,
                    bound = defaultStopLossMinMax,
                    result = stopLoss?.run { viewModel.initProfit(instrument, stopLoss, accountEquity, calcModel) }
                ),
                openPrice = if (calcModel.type.isPending) calcModel.openPrice else null,
                priceBounds = calcModel.bounds.price,
                editActive = activeEdit,
                editEnabled = viewModel.orderEditForm.editEnabled

            )
        }.collect(collector)
    }
}
