/*
 * Keeps the state of a suspended call made on an owner object. On resume it stores the value
 * handed back, sets the top bit of state, and calls e on the owner again with itself.
 */
package app.coroutine5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebugMetaContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final io.sentry.internal.debugmeta.c_2 owner;

   public DebugMetaContinuation(io.sentry.internal.debugmeta.c_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks the continuation as resumed before re-entering the suspend function
      this.state |= Integer.MIN_VALUE;
      return this.owner.e(this);
   }
}
