/*
 * Resumption frame for ExdItemsLoader.loadItems, with an onboarding field that holds a response
 * across a suspension; invokeSuspend saves the result, sets the sign bit of label and calls
 * loadItems again with this frame.
 */
package app.exd2;

import app.exd.ExdOnboardingResponse;

public final class ResumeXbContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public ExdOnboardingResponse onboarding;
   public Object result;
   public int label;
   public final ExdItemsLoader loader;

   public ResumeXbContinuation(ExdItemsLoader owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.loader = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.loadItems(this);
   }
}
