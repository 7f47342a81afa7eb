/*
 * Keeps the suspended state of a collector's emit call; when the awaited step finishes,
 * invokeSuspend stores the outcome and re-enters the same collector's emit with this continuation.
 */
package order;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SampleContinuation extends ContinuationImpl {
    /**
     * Written only by invokeSuspend, holding the outcome of the awaited call.
     */
    public Object result;
    public int label;
    public final FlowCollector _owner_;

    public SampleContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this._owner_ = mappingCollector;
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
