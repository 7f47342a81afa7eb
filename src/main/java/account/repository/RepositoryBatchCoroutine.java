/*
 * Suspension frame for CoreUtils.collectValidItems: its public fields keep the source, collection,
 * iterator and counters, so a loop over a collection can stop at a suspension point and resume at
 * the same element.
 */
package account.repository;

import app.core.util.CoreUtils;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryBatchCoroutine extends ContinuationImpl {
    public RepositoryOperations source;
    /**
     * Saved loop state: the collection and its iterator, plus index, size and count, are kept here
     * across each suspension.
     */
    public Collection collection;
    public Iterator iterator;
    public int index;
    public int size;
    public int count;
    public Object result;
    public int label;

    public RepositoryBatchCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered call that this frame is being
        // resumed, so it reuses the frame rather than wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return CoreUtils.collectValidItems(null, null, this);
    }
}
