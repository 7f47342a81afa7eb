package app.feature2;

import app.flow18.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final MappingCollector owner;

    public TransformContinuation(MappingCollector owner, kotlin.coroutines.Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    /**
     * Setting the sign bit marks a resume. emit is called again with a null value and relies on
     * state saved here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
