/*
 * Holds the suspended state of HistoryProvider.resolveDelegate, keeping a Mutex and a count across
 * a pause. invokeSuspend stores the resume value, flags label and re-enters resolveDelegate.
 */
package app.candles;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class ResolveDelegateContinuation extends ContinuationImpl {

    public final HistoryProvider reader;

    public int label;

    public int count;

    public Mutex source;

    public Object result;

    public ResolveDelegateContinuation(HistoryProvider reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return reader.resolveDelegate(this);
    }
}
