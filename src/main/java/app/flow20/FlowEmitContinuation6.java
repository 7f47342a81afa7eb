/*
 * Lets a suspended emit on the stored collector continue. invokeSuspend stores the resumed value,
 * flags label and calls emit once more with this continuation.
 */
package app.flow20;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   /**
    * Collector whose emit receives this object on every resume.
    */
   public final FlowCollector flow;

   public FlowEmitContinuation6(FlowCollector listTransformFlow, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.flow = listTransformFlow;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit tells emit that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
