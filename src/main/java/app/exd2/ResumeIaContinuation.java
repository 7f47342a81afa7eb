/*
 * Resumption frame for ExdSummaryRepository.loadSummary, whose force, summary and localization
 * response fields carry values across a suspension. invokeSuspend saves the result, sets the sign
 * bit of label and re-enters loadSummary with false and this frame.
 */
package app.exd2;

import app.exd.ExdSummaryResponse;
import app.exd.LocalizationResources;

public final class ResumeIaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public boolean force;
   public ExdSummaryResponse summary;
   public LocalizationResources response;
   public Object result;
   public int label;
   public final ExdSummaryRepository repository;

   public ResumeIaContinuation(ExdSummaryRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.repository = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadSummary(false, this);
   }
}
