/*
 * Carries getCachedSplits across a suspension: a saved ResourceHolder, the value delivered on
 * resumption and the state label, linked back to the repository that is re-entered.
 */
package com.miralio.features.platforms.split.impl.data.repositoeis;

import app.database.adapters.ResourceHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SplitPlatformRepository.getCachedSplits.
public final class SplitRepositoryContinuationA extends ContinuationImpl {
    public ResourceHolder L$0;
    public Object result;
    public int label;
    public final SplitPlatformRepository this$0;

    public SplitRepositoryContinuationA(SplitPlatformRepository splitPlatformRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = splitPlatformRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the method reuses it instead
        // of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCachedSplits(this);
    }
}
