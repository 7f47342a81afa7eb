/*
 * Resumes isSplitEnabled with only the delivered result and the label, because no locals are saved
 * across its suspensions.
 */
package com.miralio.features.platforms.split.impl.data.repositoeis;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SplitPlatformRepository.isSplitEnabled.
public final class SplitRepositoryContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final SplitPlatformRepository this$0;

    public SplitRepositoryContinuationE(SplitPlatformRepository splitPlatformRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = splitPlatformRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so the method continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isSplitEnabled(this);
    }
}
