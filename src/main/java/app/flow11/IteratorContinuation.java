/*
 * Resume step for ExperimentManager.cacheVariants: it records the resumed value and calls
 * cacheVariants again with itself as the only argument.
 */
package app.flow11;

import app.session2.ExperimentKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    /**
     * This class does not write iterator, collection or index, so they start as null, null and 0.
     */
    public Iterator iterator;
    public ExperimentKey collection;
    public int index;
    public Object result;
    public int label;
    public final ExperimentManager owner;

    public IteratorContinuation(ExperimentManager experimentManager, Continuation continuation) {
        super(continuation);
        this.owner = experimentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits alone, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cacheVariants(this);
    }
}
