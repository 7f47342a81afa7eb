/*
 * Serves one of three flows, chosen by the constructor used: instrument state (mode 0), order
 * setup (mode 1) or price alert state (mode 2). The constructor stores the inputs in the untyped
 * fields source and context, and asFlow casts them back for its mode, so they must stay in step
 * with mode.
 */
package app.flow20

import android.content.Context
import app.chart.layers.CoroutineErrorHandler
import app.chart2.FlowWrapperFactory
import app.chart2.InstrumentStateSource
import app.velvevio.CollectorSwitch
import app.pricealert.PriceAlertPriceContext
import app.terminal.flow.OrderCreateContext
import app.terminal.flow.OrderCreateSetupLambda
import app.ui.order.AppUtils
import account.repository2.SuspendBody
import com.miralio.instrument.context.InstrumentContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import terminal.account.view.FlowKindWrapper

class MultiModeFlowSource : FlowAdapter {
    /**
     * Set only by the constructors: 0, 1 or 2; any value other than 0 or 1 takes the price alert
     * branch.
     */
    val mode: Int
    val source: Any
    /**
     * Holds the InstrumentContext in mode 0, a tag string in mode 1 and an Android Context in mode
     * 2.
     */
    val context: Any

    override fun asFlow(stateFlow: FlowKindWrapper): Flow<*> {
        when (mode) {
            0 -> {
                // listenHmrStateUseCase
                val asyncFlowSource = (context as InstrumentContext).instrumentState as MutableStateFlow<*>
                val layersStream = FlowKindWrapper(asyncFlowSource, 7).transformLatest(SuspendBody(null, this, 20))
                return FlowWrapperFactory(layersStream, 17)
            }

            1 -> {
                // listenOrders
                val asyncFlowSource = source as OrderCreateContext

                val viewModelStore = asyncFlowSource.instrumentContext.instrumentState as MutableStateFlow<*>
                // distinctUntilChanged skips a state equal to the previous one, so the order setup
                // lambda reruns only on a real change.
                val distinctLayers = FlowKindWrapper(viewModelStore, 7).distinctUntilChanged()
                val layersStream = distinctLayers.transformLatest(OrderCreateSetupLambda(null, asyncFlowSource, 1))
                val flowWrapper = FlowWrapperFactory(layersStream, 18)
                val handler = CoroutineErrorHandler(this, null, 20)
                // Exceptions from the upstream flow are passed to CoroutineErrorHandler instead of
                // ending collection with an error; the handler is cast to the catch lambda type.
                return flowWrapper.catch(handler as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            }

            else -> {
                // priceAlertPriceContext
                val asyncFlowSource = source as PriceAlertPriceContext
                val viewModelStore = asyncFlowSource.state as MutableStateFlow<*>
                // The price alert state is handed to CollectorSwitch with kind 12 instead of being
                // transformed here.
                return CollectorSwitch(12, viewModelStore, this)
            }
        }
    }

    constructor(listenOrders: OrderCreateContext) {
        mode = 1
        source = listenOrders
        context = AppUtils.createTagFromString("SetOrders")
    }

    constructor(priceAlertPriceContext: PriceAlertPriceContext, context: Context) {
        mode = 2
        source = priceAlertPriceContext
        this.context = context
    }

    constructor(listenHmrStateUseCase: InstrumentStateSource, instrumentContext: InstrumentContext) {
        mode = 0
        source = listenHmrStateUseCase
        context = instrumentContext
    }
}
