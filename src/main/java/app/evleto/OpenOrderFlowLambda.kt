/*
 * Runs one open-order request as a flow step. It emits OrderLoading, creates an Open execution
 * operation and processes the position extras. It then sends an OrderRequest built from the order
 * parameters and form state, and emits either OrderSuccess or OrderFailure to the same collector.
 * Everything up to the success value runs inside runCatching. Any exception, including one from an
 * emit or from the missing-context check, is therefore logged and emitted as OrderFailure instead
 * of being thrown to the caller.
 */
package app.evleto

import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderExecutionFactory
import kotlinx.coroutines.flow.FlowCollector
import operations.OperationType
import orderform.ExecutionMode
import orderform.OrderFormState
import orderform.OrderParams
import ordersending.OrderRequest
import orderstate.OrderFailure
import orderstate.OrderLoading
import orderstate.OrderSuccess
import slowexecution.SlowExecutionListeners

internal class OpenOrderFlowLambda(
    private val networkCollector: OrderParams,
    private val accountComponent: OrderExecutionFactory,
    private val formState: OrderFormState
) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val networkData = networkCollector
        // The last expression of the block, the OrderSuccess, becomes the Result value that
        // onSuccess emits.
        runCatching {
            collector.emit(OrderLoading)
            val operation = accountComponent.operationFactory.createExecutionOperation(OperationType.Open)
            // The span only covers collecting the position extras and is finished on success only
            val extrasSpan = operation.startSpan("create_extras")
            val positions = accountComponent.d3PositionsProcessor.process(networkData, formState, operation)
            extrasSpan.finish()
            // This is true only for ExecutionMode.OneClick. Every other mode sends false.
            val isOneClick = formState.executionMode == ExecutionMode.OneClick
            // A null hedging state is sent as false.
            val hedgingEnabled = accountComponent.hedgingEnabledUseCase.state.value ?: false
            // Without a current context the order is never sent. The exception goes down the
            // failure path and is emitted as OrderFailure.
            val context = accountComponent.contextProvider.currentContext()
                ?: throw IllegalStateException("unable to create slow execution listener")
            val slowExecutionText = context.getString(R.string.slow_execution_text_open_order)
            val result = accountComponent.orderSender.send(
                OrderRequest(
                    networkData.orderType,
                    networkData.price,
                    networkData.volume,
                    networkData.instrument.symbol,
                    networkData.deviation,
                    networkData.stopLoss,
                    networkData.takeProfit,
                    isOneClick,
                    hedgingEnabled,
                    positions,
                    SlowExecutionListeners.create(context, slowExecutionText),
                    operation = operation
                )
            )
            // The third argument is the inverse of isOneClick. For example, OneClick gives false
            // and any other mode gives true.
            OrderSuccess(
                result,
                networkData.instrument,
                formState.executionMode != ExecutionMode.OneClick
            )
        }
            .onFailure(accountComponent.logger::logError)
            .onFailure {
                // This runs after the error has been logged, because chained onFailure handlers
                // run in order. The default reason is requested with null.
                collector.emit(
                    OrderFailure(
                        accountComponent.accountTerminalModelConverter,
                        networkData.orderType,
                        networkData.instrument.symbol,
                        accountComponent.orderValidationReasonConverter.get().getDefaultReason(null),
                        networkData.instrument.digits,
                        networkData.volume,
                        it
                    )
                )
            }
            .onSuccess { collector.emit(it) }
    }
}
