/*
 * Exposes a source chosen by kind as a Flow. collect casts target to the type that kind expects
 * and collects it through a wrapper built from the caller's collector and the current value. The
 * no-argument form holds a MutableSharedFlow under kind 19: collect subscribes to it directly and
 * emit feeds it. Kind 21 combines an array of flows through the internal combineInternal, which
 * the file-level Suppress makes callable. A target that does not match its kind's cast fails only
 * when collect runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common.events

import account.repository2.SuspendBody
import account3.DispatchingCollector
import app.biometric.EventEmitCollector
import app.chart2.FilterCollector
import app.factory3.ArrayCreator
import app.flow10.TransformingCollector
import app.flow17.MappingFlow
import app.flow7.MappingCollector
import app.pdfviewer.state.BenefitFlowCollector
import app.position.sync.MappingFlowCollector
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * kind picks the branch in collect, and target is what that branch casts. value is handed to the
 * wrapper collector and is overwritten by emit.
 */
class FlowSourceAdapter(
    val kind: Int,
    val target: Any,
    var value: Any?
) : Flow<Any?> {

    /**
     * Replay 0, one extra buffer slot and DROP_OLDEST mean tryEmit never fails. An item sent with
     * no subscriber is not kept.
     */
    constructor() : this(19, MutableSharedFlow<Any?>(0, 1, BufferOverflow.DROP_OLDEST), null)

    /**
     * Kinds outside 0 to 28, including negatives, fall through to the last branch and are
     * collected as a plain Flow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (target as Flow<Any?>).collect(DispatchingCollector(20, collector, value))
            1 -> (target as SharedFlow<Any?>).collect(DispatchingCollector(21, collector, value))
            2 -> (target as SharedFlow<Any?>).collect(DispatchingCollector(22, collector, value))
            3 -> (target as SharedFlow<Any?>).collect(DispatchingCollector(23, collector, value))
            4 -> (target as SharedFlow<Any?>).collect(DispatchingCollector(24, collector, value))
            5 -> (target as SharedFlow<Any?>).collect(DispatchingCollector(25, collector, value))
            6 -> (target as Flow<Any?>).collect(DispatchingCollector(26, collector, value))
            7 -> (target as Flow<Any?>).collect(MappingCollector(collector, value, 25))
            8 -> (target as Flow<Any?>).collect(DispatchingCollector(27, collector, value))
            9 -> (target as Flow<Any?>).collect(DispatchingCollector(28, collector, value))
            10 -> (target as Flow<Any?>).collect(DispatchingCollector(29, collector, value))
            11 -> (target as SharedFlow<Any?>).collect(EventEmitCollector(0, collector, value))
            12 -> (target as Flow<Any?>).collect(EventEmitCollector(1, collector, value))
            13 -> (target as Flow<Any?>).collect(EventEmitCollector(2, collector, value))
            14 -> (target as Flow<Any?>).collect(EventEmitCollector(3, collector, value))
            15 -> (target as Flow<Any?>).collect(BenefitFlowCollector(collector, value, 0))
            16 -> (target as Flow<Any?>).collect(BenefitFlowCollector(collector, value, 1))
            17 -> (target as Flow<Any?>).collect(MappingFlowCollector(collector, value, 0))
            18 -> (target as Flow<Any?>).collect(MappingFlowCollector(collector, value, 1))
            19 -> (target as MutableSharedFlow<Any?>).collect(collector)
            20 -> (target as Flow<Any?>).collect(EventEmitCollector(4, collector, value))
            21 -> {
                val flows = target as Array<Flow<Any?>>
                val transform =
                    ArrayCreator(flows, 7)
                val action = SuspendBody(
                    null,
                    value,
                    8
                )
                // Nothing reaches collector until every flow in flows has emitted once. After
                // that, each new item runs the third argument with the latest values.
                collector.combineInternal(flows, transform, action)
            }
            22 -> (target as Flow<Any?>).collect(TransformingCollector(collector, value))
            23 -> (target as Flow<Any?>).collect(MappingFlow(collector, value, 0))
            24 -> (target as Flow<Any?>).collect(MappingFlow(collector, value, 1))
            25 -> (target as Flow<Any?>).collect(FilterCollector(collector, value, 6))
            26 -> (target as Flow<Any?>).collect(EventEmitCollector(6, collector, value))
            27 -> (target as Flow<Any?>).collect(EventEmitCollector(9, collector, value))
            28 -> (target as Flow<Any?>).collect(EventEmitCollector(10, collector, value))
            else -> (target as Flow<Any?>).collect(EventEmitCollector(11, collector, value))
        }
    }
    /**
     * Works only when target is a MutableSharedFlow, as the no-argument constructor sets it. value
     * is stored after the emit, so later collect calls pass it on.
     */
    fun emit(value: Any?) {
        (target as MutableSharedFlow<Any?>).tryEmit(value)
        this.value = value
    }
}
