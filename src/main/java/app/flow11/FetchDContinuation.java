/*
 * Resume step for ExperimentManager.fetchExperimentKey: it stores the value it was resumed with
 * and calls that method again with null and itself.
 */
package app.flow11;

import app.session2.ExperimentKey;
import com.google.gson.Gson;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDContinuation extends ContinuationImpl {
    /**
     * collection, value and name are never written here, so they stay null unless another class
     * assigns them.
     */
    public ExperimentKey collection;
    public Gson value;
    public String name;
    public Object result;
    public int label;
    public final ExperimentManager owner;

    public FetchDContinuation(ExperimentManager experimentManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = experimentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE keeps the low bits and sets the sign bit, so a label of 3
        // becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchExperimentKey(null, this);
    }
}
