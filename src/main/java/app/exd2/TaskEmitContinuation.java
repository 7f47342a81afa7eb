/*
 * Coroutine frame for a suspended FlowCollector.emit call: invokeSuspend records the resumed
 * result, sets the sign bit of label without touching its low bits, and calls emit again on the
 * stored action collector with this frame.
 */
package app.exd2;

import kotlinx.coroutines.flow.FlowCollector;
public final class TaskEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public final FlowCollector action;

   public TaskEmitContinuation(FlowCollector owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.action = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.action.emit(null, this);
   }
}
