/*
 * Flow that relays a source flow to each collector through a FilterCollector built with the given
 * Instrument and a variant number picked from mode. Collection is handed entirely to the source,
 * nothing is buffered here, and each collect call builds its own FilterCollector. The result is
 * COROUTINE_SUSPENDED when the source's collect suspended, so the caller suspends as well, and
 * Unit otherwise.
 */
package app.chart3;

import app.chart2.FilterCollector;
import com.miralio.terminal.connection.model.Instrument;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final int mode;
    public final Flow source;
    /**
     * Instrument passed to every FilterCollector; this class does not read it itself.
     */
    public final Instrument filter;

    public TransformingFlow(Flow flow, Instrument instrument, int mode) {
        this.mode = mode;
        this.source = flow;
        this.filter = instrument;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FilterCollector filterCollector;
        Object objCollect;
        // Mode maps to variant as 0 to 2, 1 to 4, 2 to 5, 3 to 7, 4 to 8, 5 to 9, 6 to 10, and any
        // other mode, negative ones included, to 11.
        switch (this.mode) {
            case 0:
                filterCollector = new FilterCollector(flowCollector, this.filter, 2);
                objCollect = this.source.collect(filterCollector, continuation);
                // A completed result from the source is replaced by Unit; only the suspension
                // marker passes through as it is.
                if (objCollect != coroutineSingletons) {
                    objCollect = Unit.INSTANCE;
                }
                break;
            case 1:
                filterCollector = new FilterCollector(flowCollector, this.filter, 4);
                objCollect = this.source.collect(filterCollector, continuation);
                if (objCollect != coroutineSingletons) {
                    objCollect = Unit.INSTANCE;
                }
                break;
            case 2:
                FlowCollector filterCollector2 = new FilterCollector(flowCollector, this.filter, 5);
                objCollect = this.source.collect(filterCollector2, continuation);
                if (objCollect != coroutineSingletons) {
                    // Mode 2 returns from inside the switch, with the same outcome as the branches
                    // that break.
                    return Unit.INSTANCE;
                }
                return objCollect;
            case 3:
                filterCollector = new FilterCollector(flowCollector, this.filter, 7);
                objCollect = this.source.collect(filterCollector, continuation);
                if (objCollect != coroutineSingletons) {
                    objCollect = Unit.INSTANCE;
                }
                break;
            case 4:
                filterCollector = new FilterCollector(flowCollector, this.filter, 8);
                objCollect = this.source.collect(filterCollector, continuation);
                if (objCollect != coroutineSingletons) {
                    objCollect = Unit.INSTANCE;
                }
                break;
            case 5:
                filterCollector = new FilterCollector(flowCollector, this.filter, 9);
                objCollect = this.source.collect(filterCollector, continuation);
                if (objCollect != coroutineSingletons) {
                    objCollect = Unit.INSTANCE;
                }
                break;
            case 6:
                filterCollector = new FilterCollector(flowCollector, this.filter, 10);
                objCollect = this.source.collect(filterCollector, continuation);
                if (objCollect != coroutineSingletons) {
                    objCollect = Unit.INSTANCE;
                }
                break;
            default:
                filterCollector = new FilterCollector(flowCollector, this.filter, 11);
                objCollect = this.source.collect(filterCollector, continuation);
                if (objCollect != coroutineSingletons) {
                    objCollect = Unit.INSTANCE;
                }
                break;
        }
        return objCollect;
    }
}
