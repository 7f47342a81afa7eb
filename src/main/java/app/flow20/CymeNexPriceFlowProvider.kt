/*
 * Supplies a CymeNex price flow through the FlowAdapter interface, the same interface whose
 * producers OrderFlowLoader merges. A CymeNexFlowBlock built on this provider feeds a BlockFlow,
 * and CymeNexPriceStep turns its values into the emitted flow.
 */
package app.flow20

import android.content.Context
import blockflows.BlockFlow
import config.OrderConfig
import com.miralio.instrument.context.InstrumentContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import terminal.layers.LayerRepository
import orderstate.OrderTypeContext
import cymenex.ListenCymeNexPriceUseCase
import stopoutblocks.CymeNexFlowBlock
import terminal.account.view.FlowKindWrapper

class CymeNexPriceFlowProvider(
    val config: OrderConfig,
    val layerRepository: LayerRepository,
    val orderTypeContext: OrderTypeContext,
    val instrumentContext: InstrumentContext,
    val listenCymeNexPriceUseCase: ListenCymeNexPriceUseCase,
    val context: Context
) : FlowAdapter {

    /**
     * stateFlow is unused here. Each block value restarts CymeNexPriceStep and cancels the
     * previous step's work.
     */
    override fun asFlow(stateFlow: FlowKindWrapper): Flow<*> {
        // The block gets the provider itself, so it can read any of the config, layer, order type,
        // instrument, use case and Android context dependencies.
        val block = CymeNexFlowBlock(this, 23)
        return BlockFlow(block).transformLatest(CymeNexPriceStep(this, 0))
    }
}
