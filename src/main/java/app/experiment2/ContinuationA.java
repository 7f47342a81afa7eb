package app.experiment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {

    public Object result;
    public int label;
    public final ExperimentRepository owner;

    public ContinuationA(ExperimentRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetchVariant(null, this);
    }
}
