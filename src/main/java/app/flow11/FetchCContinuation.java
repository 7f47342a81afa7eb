/*
 * Resume step for ExperimentManager.fetchVariants: it saves the resumed value and re-enters that
 * method, passing null and this object.
 */
package app.flow11;

import com.google.gson.Gson;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCContinuation extends ContinuationImpl {
    /**
     * key, value and name are left null by this class, which writes only result and label.
     */
    public String key;
    public Gson value;
    public String name;
    public Object result;
    public int label;
    public final ExperimentManager owner;

    public FetchCContinuation(ExperimentManager experimentManager, Continuation continuation) {
        super(continuation);
        this.owner = experimentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchVariants(null, this);
    }
}
