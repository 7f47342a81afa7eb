/*
 * Flow that forwards collection to a shared source, wrapping the downstream collector in a
 * MappingCollector bound to the account view model. A caseIndex of 0 selects mode 1 and every
 * other value selects mode 2; otherwise both branches behave the same.
 */
package account;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.async.SharedFlowSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowTransformer implements Flow {
    public final int caseIndex;
    public final SharedFlowSource source;
    public final AccountViewModel target;

    public FlowTransformer(SharedFlowSource source, AccountViewModel output, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.target = output;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (this.caseIndex) {
            case 0:
                result = source.collect(
                    new MappingCollector(collector, target, 1),
                    continuation
                );
                // Passes COROUTINE_SUSPENDED straight up so the caller suspends too; any other
                // return from the source means collection finished, reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                result = source.collect(
                    new MappingCollector(collector, target, 2),
                    continuation
                );
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
