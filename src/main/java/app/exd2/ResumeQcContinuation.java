/*
 * Resumption frame for TransactionPageLoader.fetchPageUnfiltered, keeping page and a saved loader
 * across a suspension; invokeSuspend stores the result, sets the sign bit of label and calls
 * fetchPageUnfiltered(0, this) on the owning loader.
 */
package app.exd2;

public final class ResumeQcContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public int page;
   public TransactionPageLoader savedLoader;
   public Object result;
   public int label;
   public final TransactionPageLoader loader;

   public ResumeQcContinuation(TransactionPageLoader owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.loader = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.fetchPageUnfiltered(0, this);
   }
}
