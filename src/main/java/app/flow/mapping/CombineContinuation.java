/*
 * Keeps the suspended state of a FlowEmitter emit call, so that when the awaited step finishes,
 * invokeSuspend stores the outcome and re-enters the owner's emit with this same object.
 */
package app.flow.mapping;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CombineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Written only by invokeSuspend, with the value or failure the awaited call resumed with.
     */
    public Object result;
    public int label;
    public MappingState L$0;
    public FlowCollector L$1;
    public int I$0;
    public final FlowEmitter _owner_;

    public CombineContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this._owner_ = flowEmitter;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Flag the label so emit resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this._owner_.emit(null, this);
    }
}
