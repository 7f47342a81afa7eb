/*
 * Collects the upstream flow through one of several wrapping collectors around the downstream
 * sink, chosen by the integer kind fixed at construction. Most kinds pass a fixed integer argument
 * to a MappingCollector, ForwardingCollector, TransformingCollector or RelayCollector. Kinds 5 and
 * 8 instead give their collector a fresh IntRef counter for each collection. Kind 5 also passes a
 * fresh token and ends quietly on an AbortSignal that carries that token. Each call to collect
 * runs upstream.collect exactly once.
 */
package terminal.account.view

import app.abort.AbortSignal
import kotlinx.coroutines.flow.Flow
import app.async.FlowSink
import app.async.IndexedFlowCollector
import app.async.SafeFlowCollector
import app.flow.mapping.MappingCollector
import app.flow10.TransformingCollector
import app.flow18.RelayCollector
import app.flow7.ForwardingCollector
import kotlin.jvm.internal.Ref

class FlowKindWrapper(val kind: Int, val upstream: Flow) : Flow {
    override suspend fun collect(collector: FlowSink) {
        // Kinds 0 through 28 each have their own branch. Any other value, including a negative
        // one, falls to the else branch, which uses RelayCollector with argument 18.
        when (this.kind) {
            0 -> upstream.collect(MappingCollector(collector, 3))
            1 -> upstream.collect(MappingCollector(collector, 7))
            2 -> upstream.collect(MappingCollector(collector, 9))
            3 -> upstream.collect(MappingCollector(collector, 16))
            4 -> upstream.collect(MappingCollector(collector, 21))
            5 -> {
                // A new token is made for each collect call, and the catch below compares owners
                // by identity (!==). An abort carrying a token from another or nested collection
                // therefore never matches this one.
                val token = Any()
                // The counter box is shared with the collector and starts at 0 on every
                // collection, because IntRef's element defaults to 0.
                val index = Ref.IntRef()
                try {
                    // When an AbortSignal owned by this token escapes, collect returns normally as
                    // if the flow had completed. Every other exception type propagates unchanged.
                    upstream.collect(SafeFlowCollector(index, collector, token))
                } catch (ex: AbortSignal) {
                    // Only swallow the abort raised for this collection
                    if (ex.owner !== token) throw ex
                }
            }
            6 -> upstream.collect(MappingCollector(collector, 24))
            7 -> upstream.collect(MappingCollector(collector, 25))
            8 -> {
                // Each collection gets its own counter starting at 0, so repeated collections of
                // this wrapper never share a count.
                val index = Ref.IntRef()
                upstream.collect(IndexedFlowCollector(collector, index))
            }
            9 -> upstream.collect(MappingCollector(collector, 28))
            10 -> upstream.collect(ForwardingCollector(collector, 5))
            11 -> upstream.collect(ForwardingCollector(collector, 6))
            12 -> upstream.collect(ForwardingCollector(collector, 7))
            13 -> upstream.collect(ForwardingCollector(collector, 20))
            14 -> upstream.collect(ForwardingCollector(collector, 23))
            15 -> upstream.collect(TransformingCollector(collector, 1))
            16 -> upstream.collect(TransformingCollector(collector, 2))
            17 -> upstream.collect(TransformingCollector(collector, 3))
            18 -> upstream.collect(TransformingCollector(collector, 8))
            19 -> upstream.collect(TransformingCollector(collector, 12))
            20 -> upstream.collect(TransformingCollector(collector, 14))
            21 -> upstream.collect(TransformingCollector(collector, 16))
            22 -> upstream.collect(TransformingCollector(collector, 17))
            23 -> upstream.collect(TransformingCollector(collector, 19))
            24 -> upstream.collect(TransformingCollector(collector, 21))
            25 -> upstream.collect(RelayCollector(collector, 1))
            26 -> upstream.collect(RelayCollector(collector, 2))
            27 -> upstream.collect(RelayCollector(collector, 10))
            28 -> upstream.collect(RelayCollector(collector, 13))
            else -> upstream.collect(RelayCollector(collector, 18))
        }
    }
}
