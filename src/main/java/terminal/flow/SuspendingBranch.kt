package terminal.flow

import account4.AccountModel
import account5.Country
import app.async.Flow3
import app.chart.ChartViewModel
import app.chart3.InstrumentMappingCollector
import app.core3.MultiHelper
import app.dialog.actions.MappingCollector
import app.di8.TerminalComponent
import fieldstate.OrderItem
import app.flow.collect3.FlowEmitter
import app.flow.collect3.ThrottledFlow
import app.flow.continuation2.OrdersViewModel
import app.flow7.TradeScreenViewModel
import app.factory3.ArrayCreator
import app.flows.FlowAdapter
import app.factory3.FlowMapper
import app.handlers.WebSocketClient
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.multi.MultiTypeHolder
import app.paging.SuspendBlock
import app.pricealert.model.PriceAlert
import app.providers3.PriceAlertRepositoryImpl
import app.ui.order.ConfigHolder
import app.ui.orderinfo.OrderInfoAction
import kotlin.jvm.functions.Function3
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderCreateContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import app.async.s1_2
import app.async.t1_2
import app.async.x_2
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One Flow type that dispatches on mode; source, primary and secondary must have the types cast
 * for that mode, or collect throws ClassCastException.
 */
class SuspendingBranch(
    private val source: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    // selects which upstream flow and collector are combined
    private val mode: Int
) : Flow<Any?> {

    /**
     * Nothing runs until collect is called, and each call collects the source again.
     */
    override suspend fun collect(flowCollector: FlowCollector<Any?>) {
        // Any mode above 16, or negative, falls into the else branch.
        when (this.mode) {
            // Filters the countries in secondary by each String that source emits.
            0 -> (this.source as Flow<Any?>).collect(
                ItemSearchFilter(
                    flowCollector,
                    primary as MultiTypeHolder,
                    secondary as ArrayList<Country>
                )
            )

            // The trailing int picks the collector's variant and does not equal mode: mode 1
            // passes 1, mode 6 passes 5, mode 12 passes 10.
            1 -> (this.source as Flow<Any?>).collect(
                MappingCollector(
                    flowCollector,
                    primary as Order,
                    secondary as Instrument,
                    1
                )
            )

            2 -> (this.source as FlowMapper).collect(
                MappingCollector(
                    flowCollector,
                    primary as WebSocketClient,
                    secondary as Type,
                    2
                )
            )

            // Source is itself a SuspendingBranch, so branches can nest.
            3 -> (this.source as SuspendingBranch).collect(
                MappingCollector(
                    flowCollector,
                    primary as Ref.ObjectRef<*>,
                    secondary as Ref.ObjectRef<*>,
                    3
                )
            )

            4 -> (this.source as k22.m_2).collect(
                InstrumentMappingCollector(
                    flowCollector,
                    primary as ChartViewModel,
                    secondary as Instrument,
                    0
                )
            )

            // Modes 5 and 7 hand several flows to k22.c_2.a rather than collecting a single
            // source.
            5 -> {
                val flows = this.source as Array<Flow<*>>
                val arrayCreator = ArrayCreator(flows, 4)
                k22.c_2.a(
                    OrderCreateContinuation(
                        null,
                        primary as ChartViewModel,
                        secondary as Instrument,
                        6
                    ),
                    flowCollector,
                    arrayCreator,
                    flows
                )
            }

            6 -> (this.source as Flow3).collect(
                MappingCollector(
                    flowCollector,
                    primary as Function2<*, *, *>,
                    secondary as PriceAlertRepositoryImpl,
                    5
                )
            )

            7 -> {
                // Source and primary are the two flows here; secondary supplies the Function3<Any?, Any?, Any?, Any?>.
                val flows = arrayOf(this.source as Flow<*>, primary as Flow<*>)
                k22.c_2.a(
                    SuspendBlock(
                        secondary as Function3<Any?, Any?, Any?, Any?>,
                        null,
                        21
                    ),
                    flowCollector,
                    t1_2.d,
                    flows
                )
            }

            8 -> (this.source as Flow<Any?>).collect(
                MappingCollector(
                    flowCollector,
                    primary as OrderInfoAction,
                    secondary as Instrument,
                    6
                )
            )

            9 -> (this.source as s1_2).collect(
                MappingCollector(
                    flowCollector,
                    primary as TradeScreenViewModel,
                    secondary as AccountModel,
                    7
                )
            )

            // Modes 10 and 11 differ only in the last FlowEmitter argument, 0 versus 1.
            10 -> (this.source as ThrottledFlow).collect(
                FlowEmitter(
                    flowCollector,
                    primary as PriceAlert,
                    secondary as Instrument,
                    0
                )
            )

            11 -> (this.source as ThrottledFlow).collect(
                FlowEmitter(
                    flowCollector,
                    primary as PriceAlert,
                    secondary as Instrument,
                    1
                )
            )

            12 -> (this.source as s1_2).collect(
                MappingCollector(
                    flowCollector,
                    primary as OrdersViewModel,
                    secondary as AccountModel,
                    10
                )
            )

            13 -> (this.source as FlowAdapter).collect(
                MappingCollector(
                    flowCollector,
                    primary as OrdersViewModel,
                    secondary as TerminalComponent,
                    11
                )
            )

            14 -> (this.source as Flow<Any?>).collect(
                MappingCollector(
                    flowCollector,
                    primary as MultiHelper,
                    secondary as Instrument,
                    13
                )
            )

            15 -> (this.source as Flow<Any?>).collect(
                MappingCollector(
                    flowCollector,
                    primary as OrderItem,
                    secondary as Function1<*, *>,
                    14
                )
            )

            16 -> (this.source as Flow<Any?>).collect(
                MappingCollector(
                    flowCollector,
                    primary as ConfigHolder,
                    secondary as Instrument,
                    15
                )
            )

            else -> (this.source as x_2).collect(
                MappingCollector(
                    flowCollector,
                    primary as Ref.ObjectRef<*>,
                    secondary as MutableStateFlow<*>,
                    18
                )
            )
        }
    }
}
