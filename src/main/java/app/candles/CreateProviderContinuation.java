/*
 * Holds the suspended state of HistoryProvider.createProvider. It keeps a SuffixedProvider and two
 * flags across a pause, and invokeSuspend re-enters createProvider with only this object.
 */
package app.candles;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateProviderContinuation extends ContinuationImpl {

    public boolean flagA;

    public SuffixedProvider page;

    public final HistoryProvider reader;

    public boolean flagB;

    public int label;

    public Object result;

    public CreateProviderContinuation(HistoryProvider reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return reader.createProvider(this);
    }
}
