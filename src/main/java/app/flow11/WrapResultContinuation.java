/*
 * Resume step for the static LoadExperimentsUseCase.loadExperiments: it re-enters that method and
 * either passes a suspension straight through or wraps the finished value in a u_2.
 */
package app.flow11;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lazy.u_2;
import app.coroutine11.a_2;

public final class WrapResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadExperimentsUseCase useCase;

    public WrapResultContinuation(LoadExperimentsUseCase loadExperimentsUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = loadExperimentsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object loadExperiments = LoadExperimentsUseCase.loadExperiments(this.useCase, this);
        // The comparison is by reference, so only the exact a_2.COROUTINE_SUSPENDED object is
        // returned unwrapped, and the caller suspends too.
        if (loadExperiments == a_2.COROUTINE_SUSPENDED) {
            return loadExperiments;
        }
        return new u_2(loadExperiments);
    }
}
