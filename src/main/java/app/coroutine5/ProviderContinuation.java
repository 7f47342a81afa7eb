/*
 * Keeps the state of a suspended checkStoryVisibility call on a ResourceHolder. Resuming stores
 * the delivered value in result, sets the top bit of state, and calls checkStoryVisibility again
 * with this same object.
 */
package app.coroutine5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.database.adapters.ResourceHolder;

public final class ProviderContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   /**
    * The holder whose checkStoryVisibility is re-entered on every resume; it is fixed at
    * construction.
    */
   public final ResourceHolder owner;

   public ProviderContinuation(ResourceHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the continuation as resumed before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      return this.owner.checkStoryVisibility(this);
   }
}
