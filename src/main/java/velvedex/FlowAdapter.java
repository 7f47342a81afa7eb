/*
 * Flow that wraps an upstream flow. On collection it wraps the downstream collector in one of four
 * collector classes chosen by kind, then collects upstream into that wrapper. The integer given to
 * each wrapper is fixed per kind and forwarded unchanged.
 */
package velvedex;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.flow27.FlowTransform;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.flow.mapping.MappingCollector;

import app.flow23.SwitchingCollector;

import app.chart.mapping.FlowTransformCollector;

public final class FlowAdapter implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    /**
     * A fresh wrapper collector is created on each collect call.
     */
    public final Flow upstream;

    public FlowAdapter(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // Kind 3 and the default both pass 12, but to different classes, SwitchingCollector and
        // FlowTransform; kinds 1 and 2 share MappingCollector with 4 and 8.
        switch (kind) {
            case 0:
                FlowTransformCollector transform = new FlowTransformCollector(collector, 13);
                result = upstream.collect(transform, continuation);
                // If upstream suspends, the COROUTINE_SUSPENDED marker is returned so the caller
                // suspends too; any other completed result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                MappingCollector mapping = new MappingCollector(collector, 4);
                result = upstream.collect(mapping, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 2:
                MappingCollector mapping8 = new MappingCollector(collector, 8);
                result = upstream.collect(mapping8, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 3:
                SwitchingCollector switching = new SwitchingCollector(collector, 12);
                result = upstream.collect(switching, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                FlowTransform transform12 = new FlowTransform(collector, 12);
                result = upstream.collect(transform12, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
}
