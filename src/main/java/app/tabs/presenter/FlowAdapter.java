/*
 * Adapts an upstream w1_2 into a Flow. When collected, it wraps the downstream collector in a
 * decorator chosen by kind and hands that wrapper, with the caller's continuation, to
 * upstream.d.e. The four branches differ only in the wrapper they build. Each branch reports
 * either the suspension marker or Unit, so upstream's own return value never reaches the caller.
 */
package app.tabs.presenter;

import app.flow10.TransformingCollector;

import app.flow7.MappingCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.async.w1_2;

import kotlin.Unit;

public final class FlowAdapter implements Flow {
    /**
     * Selects the wrapper: 0 and 1 give a MappingCollector with 3 or 4, 2 gives a
     * TransformingCollector with 26, and any other value, negatives included, gives one with 27.
     */
    public final int kind;
    public final w1_2 source;

    public FlowAdapter(w1_2 upstream, int i) {
        this.kind = i;
        this.source = upstream;
    }

    @Override
    public final Object e(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        int i = this.kind;
        w1_2 upstream = this.source;
        switch (i) {
            case 0:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 3);
                Object objCollect = upstream.d.e(mappingCollector, continuation);
                // Upstream either returns COROUTINE_SUSPENDED, which is passed up unchanged so the
                // caller resumes later, or something else; a returned value X becomes Unit at this
                // check, and Unit is returned at the next.
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect;
            case 1:
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 4);
                Object objCollect2 = upstream.d.e(mappingCollector2, continuation);
                if (objCollect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect2 = Unit.INSTANCE;
                }
                if (objCollect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect2;
            case 2:
                TransformingCollector transformingCollector = new TransformingCollector(flowCollector, 26);
                Object objCollect3 = upstream.d.e(transformingCollector, continuation);
                if (objCollect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect3 = Unit.INSTANCE;
                }
                if (objCollect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect3;
            default:
                TransformingCollector transformingCollector2 = new TransformingCollector(flowCollector, 27);
                Object objCollect4 = upstream.d.e(transformingCollector2, continuation);
                if (objCollect4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect4 = Unit.INSTANCE;
                }
                if (objCollect4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect4;
        }
    }
}
