/*
 * Wraps an upstream flow so that collecting it sends every value through a QuoteFlowMapper built
 * around the downstream collector and a fixed order type. The kind given at construction picks the
 * mapper variant: kinds 0 and 1 keep their number, kinds 2, 3 and 4 become 3, 4 and 5, and every
 * other kind becomes 6. Each call to e makes a new mapper and collects the upstream once with it.
 */
package app.chart2;

import com.miralio.terminal.connection.model.Order;
import kotlin.Unit;

public final class FlowWrapper implements j22.j {
    /**
     * Order type given to every mapper this wrapper creates.
     */
    public final Order.Type filter;

    public final j22.j upstream;
    public final int kind;
    public FlowWrapper(j22.j flow, Order.Type orderType, int i) {
        this.kind = i;
        this.upstream = flow;
        this.filter = orderType;
    }

    /**
     * If the upstream collect returns the suspended marker, it is passed straight up so the caller
     * resumes later. Any other result means collection ended, and Unit is returned instead.
     */
    @Override
    public final Object e(j22.k_2 collector, yy1.c_2 continuation) {
        switch (kind) {
            case 0: {
                Object collect = upstream.e(new QuoteFlowMapper(collector, filter, 0), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 1: {
                Object collect = upstream.e(new QuoteFlowMapper(collector, filter, 1), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            // From kind 2 to kind 4 the mapper variant is the kind plus one; for example, kind 3
            // gives variant 4.
            case 2: {
                Object collect = upstream.e(new QuoteFlowMapper(collector, filter, 3), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 3: {
                Object collect = upstream.e(new QuoteFlowMapper(collector, filter, 4), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            case 4: {
                Object collect = upstream.e(new QuoteFlowMapper(collector, filter, 5), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
            // Any kind outside 0 to 4, negatives included, lands here with variant 6, so no kind
            // is rejected.
            default: {
                Object collect = upstream.e(new QuoteFlowMapper(collector, filter, 6), continuation);
                zy1.a_2 suspended = zy1.a_2.COROUTINE_SUSPENDED;
                return collect == suspended ? collect : Unit.INSTANCE;
            }
        }
    }
}
