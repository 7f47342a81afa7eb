/*
 * Carries the suspended state of loadPerformance on a PerformanceViewModel, including a
 * PerformanceSummaryData slot, and resumes it by calling loadPerformance again with this object as
 * its continuation.
 */
package app.performance;

import app.coroutine.internal.ContinuationImpl;

import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData;

public final class ResumeOwnerContinuation extends ContinuationImpl {
    public PerformanceSummaryData L$0;
    public Object result;
    public int label;
    public final PerformanceViewModel this$0;

    public ResumeOwnerContinuation(PerformanceViewModel performanceViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = performanceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Ors in the top bit while keeping the step bits of label intact, as EmitContinuation
        // does.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPerformance(this.this$0, null, this);
    }
}
