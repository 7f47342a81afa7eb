/*
 * Suspension frame for the news viewmodel's hasAnyInstrument, saving a list across a pause;
 * invokeSuspend records the result, marks a resume in label and re-enters hasAnyInstrument with a
 * null first argument and this frame.
 */
package app.coroutines5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public List savedList;
    public final NewsViewModel owner;
    public int label;
    public Object result;

    public ListContinuation(NewsViewModel newsviewmodel, Continuation continuation) {
        super(continuation);
        this.owner = newsviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.hasAnyInstrument(null, this);
    }
}
