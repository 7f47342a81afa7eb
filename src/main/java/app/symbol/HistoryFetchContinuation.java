/*
 * Holds a suspended loadHistory call on LeverageProviderImpl: it keeps the last result and saved
 * values, and on resumption re-enters loadHistory with itself.
 */
package app.symbol;

import com.miralio.terminal.connection.model.Instrument;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryFetchContinuation extends ContinuationImpl {

    public final LeverageProviderImpl owner;

    public HistoryFetchContinuation(LeverageProviderImpl leverageProviderImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = leverageProviderImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the callee to resume from this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        // Both arguments are null, so anything needed after resuming must come from this object's
        // fields.
        return owner.loadHistory(null, null, this);
    }

    public Instrument request;
    public int savedInt;
    public Object result;
    public int resultFlags;
}
