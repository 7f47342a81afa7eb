/*
 * Keeps the suspended state of a filtering collector's emit call; when the awaited step finishes,
 * invokeSuspend records the outcome and re-enters that collector's emit with this continuation.
 */
package app.flow.mapping;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowCollectContinuation extends ContinuationImpl {
    /**
     * Written only by invokeSuspend, with the value or failure the awaited call produced.
     */
    public Object result;
    public int label;
    public final FlowCollector _owner_;

    public FlowCollectContinuation(FlowCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this._owner_ = filteringCollector;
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
