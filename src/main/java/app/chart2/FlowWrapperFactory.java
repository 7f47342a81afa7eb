/*
 * Adapts a source flow by putting one of several mapping collectors between it and the downstream
 * collector, chosen by a kind fixed at construction. Each collect builds a fresh collector
 * wrapping the downstream one, runs the source's collect with it and converts the result: the
 * suspended marker goes up as is, anything else becomes Unit. Kinds 0–1 use the account
 * MappingCollector, 2–10 FlowTransformCollector, 11–12 TransformingCollector, 13–18 the app.flow18
 * MappingCollector, 19–28 ChartStateMapper, and any other kind OperatorCollector.
 */
package app.chart2;

import account.MappingCollector;
import app.chart.mapping.FlowTransformCollector;
import app.flow10.TransformingCollector;
import app.flow20.ChartStateMapper;
import app.terminal.flow.OperatorCollector;
import kotlin.Unit;

public final class FlowWrapperFactory implements j22.j {
    /**
     * Flow collected once per call to e; the same source serves every collection of this wrapper.
     */
    public final k22.m_2 source;
    /**
     * Values 0 to 28 each select a specific collector and variant; any other value, including
     * negatives, takes the default branch.
     */
    public final int kind;

    public FlowWrapperFactory(k22.m_2 flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object e(j22.k_2 collector, yy1.c_2 continuation) {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 share the account MappingCollector and differ only in variant, 6
                // versus 8.
                Object collect = source.e(new MappingCollector(collector, 6), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                // Only the identity of the suspended marker is tested; any other return value
                // counts as a finished collect and is replaced by Unit.
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 1: {
                Object collect = source.e(new MappingCollector(collector, 8), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2 through 10 use FlowTransformCollector, but the variant numbers are not a
                // fixed offset from the kind. Kind 2 gives 16, kind 4 gives 19 and kind 5 gives
                // 21, so each mapping has to be read from its own case.
                Object collect = source.e(new FlowTransformCollector(collector, 16), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 3: {
                Object collect = source.e(new FlowTransformCollector(collector, 18), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 4: {
                Object collect = source.e(new FlowTransformCollector(collector, 19), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 5: {
                Object collect = source.e(new FlowTransformCollector(collector, 21), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 6: {
                Object collect = source.e(new FlowTransformCollector(collector, 22), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 7: {
                Object collect = source.e(new FlowTransformCollector(collector, 24), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 8: {
                Object collect = source.e(new FlowTransformCollector(collector, 26), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 9: {
                Object collect = source.e(new FlowTransformCollector(collector, 27), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 10: {
                Object collect = source.e(new FlowTransformCollector(collector, 29), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11 and 12 use TransformingCollector with variants 9 and 10.
                Object collect = source.e(new TransformingCollector(collector, 9), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 12: {
                Object collect = source.e(new TransformingCollector(collector, 10), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 13: {
                // The fully qualified name keeps this MappingCollector apart from the imported
                // account one used by kinds 0 and 1. Kinds 13 to 18 pass variants 11, 20, 21, 22,
                // 23 and 29.
                Object collect = source.e(new app.flow18.MappingCollector(collector, 11), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 14: {
                Object collect = source.e(new app.flow18.MappingCollector(collector, 20), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 15: {
                Object collect = source.e(new app.flow18.MappingCollector(collector, 21), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 16: {
                Object collect = source.e(new app.flow18.MappingCollector(collector, 22), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 17: {
                Object collect = source.e(new app.flow18.MappingCollector(collector, 23), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 18: {
                Object collect = source.e(new app.flow18.MappingCollector(collector, 29), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 19: {
                // Kinds 19 to 26 pass ChartStateMapper variants 0 to 4 and then 6 to 8, skipping
                // 5; kinds 27 and 28 jump to 18 and 19.
                Object collect = source.e(new ChartStateMapper(collector, 0), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 20: {
                Object collect = source.e(new ChartStateMapper(collector, 1), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 21: {
                Object collect = source.e(new ChartStateMapper(collector, 2), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 22: {
                Object collect = source.e(new ChartStateMapper(collector, 3), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 23: {
                Object collect = source.e(new ChartStateMapper(collector, 4), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 24: {
                // Kind 24 maps to variant 6, not 5, which is where the ChartStateMapper numbering
                // breaks its one-to-one step with the kind.
                Object collect = source.e(new ChartStateMapper(collector, 6), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 25: {
                Object collect = source.e(new ChartStateMapper(collector, 7), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 26: {
                Object collect = source.e(new ChartStateMapper(collector, 8), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 27: {
                Object collect = source.e(new ChartStateMapper(collector, 18), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 28: {
                Object collect = source.e(new ChartStateMapper(collector, 19), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            default: {
                // Any kind not listed, such as 29 or -1, ends up with OperatorCollector variant 2,
                // so no kind value causes an error.
                Object collect = source.e(new OperatorCollector(collector, 2), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
        }
    }
}
