package app.flow20;

import app.biometric.BiometricCollector;

/**
 * Resume state for BiometricCollector.emit: result holds the value delivered on resumption, label
 * its suspension point.
 */
public final class FlowEmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final BiometricCollector flow;

   public FlowEmitContinuation3(BiometricCollector biometricCollector, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.flow = biometricCollector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit tells emit that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
