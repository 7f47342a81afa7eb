package app.calendar.list;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import terminal.flow.ItemSearchFilter;

public final class SinkEmitContinuation extends ContinuationImpl {
    public int label;
    public final ItemSearchFilter owner;
    public Object result;

    public SinkEmitContinuation(ItemSearchFilter itemSearchFilter, Continuation completion) {
        super(completion);
        this.owner = itemSearchFilter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is set without clearing the lower bits, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
