/*
 * Saved state for PopupListProvider.getPopupValue: resuming stores the result, sets the sign bit
 * of label to mark a resumption, and re-enters that method with null and this object.
 */
package app.popups;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMergeContinuation extends ContinuationImpl {
   public final PopupListProvider owner;
   public Object result;
   public int label;

   public FlowMergeContinuation(PopupListProvider owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getPopupValue(null, this);
   }
}
