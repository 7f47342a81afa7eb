/*
 * Resume record for a suspended MappingCollector.emit: invokeSuspend keeps the delivered value,
 * raises label's sign bit and calls that collector's emit again with a null value and this object.
 */
package app.account.confirmation;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector $this_onEachTransition;

    public FlowContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$this_onEachTransition = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$this_onEachTransition.emit(null, this);
    }
}
