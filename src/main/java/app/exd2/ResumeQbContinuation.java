/*
 * Resumption frame for TransactionPageLoader.fetchPageWithMode, keeping page, text, a saved loader
 * and a mode flag across a suspension; invokeSuspend stores the result, sets the sign bit of label
 * and calls fetchPageWithMode(0, null, false, this).
 */
package app.exd2;

public final class ResumeQbContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public int page;
   public String text;
   public TransactionPageLoader savedLoader;
   public boolean mode;
   public Object result;
   public int label;
   public final TransactionPageLoader loader;

   public ResumeQbContinuation(TransactionPageLoader owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.loader = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.fetchPageWithMode(0, null, false, this);
   }
}
