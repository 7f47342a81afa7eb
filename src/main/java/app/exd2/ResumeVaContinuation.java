/*
 * Resumption frame for PopupStateStorage.saveToken: invokeSuspend saves the resumed result, sets
 * the sign bit of label and calls saveToken(null, this) on the stored storage.
 */
package app.exd2;

public final class ResumeVaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final PopupStateStorage storage;

   public ResumeVaContinuation(PopupStateStorage owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.storage = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.storage.saveToken(null, this);
   }
}
