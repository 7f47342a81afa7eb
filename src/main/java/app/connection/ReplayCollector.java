package app.connection;

import app.factory3.FlowMapCollector;
import tasks3.a0_2;

/**
 * Flow that collects the wrapped source through a {@link FlowMapCollector};
 * {@code variant} selects the collector's mode.
 */
public final class ReplayCollector implements j22.j {

    public final int variant;
    public final a0_2 source;

    public ReplayCollector(a0_2 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object e(j22.k_2 collector, yy1.c_2 continuation) {
        // Only variant 0 selects collector mode 25; every other value, negatives included, selects
        // mode 27.
        switch (variant) {
            case 0:
                source.e(new FlowMapCollector(collector, 25), continuation);
                // COROUTINE_SUSPENDED is returned whatever source.e returned.
                return zy1.a_2.COROUTINE_SUSPENDED;
            default:
                source.e(new FlowMapCollector(collector, 27), continuation);
                return zy1.a_2.COROUTINE_SUSPENDED;
        }
    }
}
