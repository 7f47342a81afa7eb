/*
 * Continuation for SignalsListViewModel.fetch. When resumed, it keeps the result and re-enters
 * fetch with the stored view model and itself.
 */
package app.flow21;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public List L$0;
    public int label;
    public final SignalsListViewModel repository;
    public Object result;

    public FetchContinuation(SignalsListViewModel signalsListViewModel, Continuation continuation) {
        super(continuation);
        repository = signalsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // fetch receives this object, so its label and result decide where the resumed call
        // continues; the middle argument is null.
        return SignalsListViewModel.fetch(repository, null, this);
    }
}
