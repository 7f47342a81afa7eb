/*
 * A Flow that wraps a source flow and, on collect, wraps the downstream collector in one of two
 * adapters, chosen by kind fixed at construction. kind 0 uses MappingCollector; any other value
 * uses TransformingCollector. Values then pass from the source through the adapter to the caller's
 * collector.
 */
package app.mfp;

import account.MappingCollector;

import kotlinx.coroutines.flow.Flow;
import app.flow10.TransformingCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class StreamCollectorFactory implements Flow {
    public final int kind;
    public final Flow source;

    public StreamCollectorFactory(Flow flowAdapter, int factoryId) {
        this.kind = factoryId;
        this.source = flowAdapter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, coroutines.Continuation continuation) {
        // Only kind 0 is special; 1, -5 or any other value takes the default branch.
        switch (this.kind) {
            case 0:
                Object objCollect = this.source.collect(new MappingCollector(flowCollector, 20), continuation);
                // Passing COROUTINE_SUSPENDED back unchanged tells the caller that collection
                // paused; any other completed result becomes Unit, because collect yields no value
                // of its own.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                Object objCollect2 = this.source.collect(new TransformingCollector(flowCollector, 6), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
