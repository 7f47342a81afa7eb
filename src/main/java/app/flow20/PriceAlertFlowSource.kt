/*
 * Turns instrument state changes into a deduplicated flow for price alerts, which CollectorSwitch
 * then consumes. The constructor's repository, account, date and mapper dependencies are held so
 * the suspend steps can reach them through this source.
 */
package app.flow20

import account.repository2.SuspendBody
import android.content.Context
import app.velvevio.CollectorSwitch
import app.measurement.AlertDataMapper
import app.pricealert.PriceAlertEventsHandler
import app.pricealert.PriceAlertIdContext
import com.miralio.commons.date.api.NowDateFactory
import account4.AccountModel
import com.miralio.instrument.context.InstrumentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import terminal.account.view.FlowKindWrapper
import terminal.layers.LayerRepository

class PriceAlertFlowSource(val priceAlertIdContext: PriceAlertIdContext, val priceAlertRepository: PriceAlertEventsHandler, val instrumentContext: InstrumentContext, val account: AccountModel, val layerRepository: LayerRepository, val nowDateFactory: NowDateFactory, val dataMapper: AlertDataMapper, val context: Context) : FlowAdapter {
    override fun asFlow(stateFlow: FlowKindWrapper): Flow<*> {
        // Throws ClassCastException if instrumentState is not an MutableStateFlow.
        val asyncFlowSource: MutableStateFlow<*> = instrumentContext.instrumentState as MutableStateFlow<*>
        // Each new instrument state cancels the previous SuspendBody run (tag 24).
        val flowSource2 = FlowKindWrapper(asyncFlowSource, 7).transformLatest(SuspendBody(null, this, 24))
        // Equal consecutive results are dropped, so an unchanged result does not reach the
        // collector again.
        val sourceFlow = flowSource2.distinctUntilChanged()
        // CollectorSwitch with kind 13 gets this source as its owner.
        return CollectorSwitch(13, sourceFlow, this)
    }
}
