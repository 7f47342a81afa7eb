/*
 * Resumption frame for FlowEmitter.refresh: invokeSuspend saves the resumed result, sets the sign
 * bit of label and calls refresh again on the stored emitter with this frame.
 */
package app.exd2;

public final class ResumeGbContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final FlowEmitter emitter;

   public ResumeGbContinuation(FlowEmitter owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.emitter = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.refresh(this);
   }
}
