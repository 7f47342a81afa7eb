/*
 * Resumption frame for TransactionPageLoader.fetchPage, keeping page, text and a saved loader
 * across a suspension; invokeSuspend stores the result, sets the sign bit of label and calls
 * fetchPage(0, this, null) on the owning loader.
 */
package app.exd2;

public final class ResumeQaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public int page;
   public String text;
   public TransactionPageLoader savedLoader;
   public Object result;
   public int label;
   public final TransactionPageLoader loader;

   public ResumeQaContinuation(TransactionPageLoader owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.loader = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.fetchPage(0, this, null);
   }
}
