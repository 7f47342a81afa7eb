/*
 * Collects the upstream flow through one of four wrapping collectors, picked by the mode fixed in
 * the constructor, each wrapping the downstream collector passed to e. The suspension marker from
 * collect is passed through unchanged so the caller suspends; any other result is replaced by
 * Unit.INSTANCE.
 */
package app.flow5;

import account.MappingCollector;
import bridge.BridgeCollector;
import kotlinx.coroutines.flow.Flow;
import relay.RelayCollector;
import transform.TransformCollector;

import kotlin.Unit;

public final class FlowDelegate implements j22.j {
    public final int mode;
    public final Flow upstream;

    public FlowDelegate(Flow flowAdapter, int i) {
        this.mode = i;
        this.upstream = flowAdapter;
    }

    @Override
    public final Object e(j22.k_2 flowCollector, kotlin.coroutines.Continuation continuation) {
        // Modes 0, 1 and 2 have their own wrappers; every other value, such as 3 or -1, falls to
        // the TransformCollector branch.
        switch (this.mode) {
            case 0: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 27);
                Object objCollect = this.upstream.collect(mappingCollector, continuation);
                // If collect returned COROUTINE_SUSPENDED that marker is returned; otherwise
                // collection finished in place and Unit.INSTANCE is returned whatever collect
                // produced.
                return objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
            case 1: {
                RelayCollector relayCollector = new RelayCollector(flowCollector, 23);
                Object objCollect2 = this.upstream.collect(relayCollector, continuation);
                return objCollect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
            }
            case 2: {
                BridgeCollector bridgeCollector = new BridgeCollector(flowCollector, 1);
                Object objCollect22 = this.upstream.collect(bridgeCollector, continuation);
                return objCollect22 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect22;
            }
            default: {
                TransformCollector transformCollector = new TransformCollector(flowCollector, 20);
                Object objCollect222 = this.upstream.collect(transformCollector, continuation);
                return objCollect222 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect222;
            }
        }
    }
}
