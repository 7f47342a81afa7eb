package app.exd2;

import account5.Profile;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resumption frame for FlowCollector.emit that also keeps a collector, a value, a Profile and
 * integer index and flag fields across a suspension; invokeSuspend stores the result, sets the
 * sign bit of label and re-enters emit on owner.
 */
public final class SyncEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public Object result;
   public int label;
   public FlowCollector collector;
   public Object value;
   public Profile profile;
   public int index;
   public int flag;
   public final FlowCollector owner;

   public SyncEmitContinuation(FlowCollector owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
