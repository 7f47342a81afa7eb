/*
 * Adapts a TypographyTokens source into a Flow. collect wraps the downstream collector in a
 * BaseException, built with the owning TradingContext and a variant number chosen from index, and
 * collects the source into it.
 */
package app.flow28;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.async.TypographyTokens;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class IndexedFlowCollector implements Flow {
    /**
     * Only 0 is special-cased. For example, index 1 or -1 both take the default branch.
     */
    public final int index;
    public final TypographyTokens flow;
    public final TradingContext owner;

    public IndexedFlowCollector(TypographyTokens typographyTokens, TradingContext interactor, int i) {
        this.index = i;
        this.flow = typographyTokens;
        this.owner = interactor;
    }

    @Override // app.async.Flow2
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                // Index 0 builds the wrapper with variant 0.
                BaseException collector = new BaseException(flowCollector, this.owner, 0);
                Object objCollect = this.flow.collect(collector, continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends too. Any other
                // completion of the source becomes Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                // Every non-zero index builds the wrapper with variant 3.
                BaseException collector2 = new BaseException(flowCollector, this.owner, 3);
                Object objCollect2 = this.flow.collect(collector2, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
