/*
 * Resumption frame for the static RemoteSource.load: invokeSuspend saves the result, sets the sign
 * bit of label and calls load again with the stored source and this frame.
 */
package app.exd2;

public final class ResumeBaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final RemoteSource source;

   public ResumeBaContinuation(RemoteSource owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.source = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RemoteSource.load(this.source, null, this);
   }
}
