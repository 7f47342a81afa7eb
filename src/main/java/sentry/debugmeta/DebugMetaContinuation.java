/*
 * Saved coroutine state for a suspending call on c_2: resuming stores the result, sets the sign
 * bit of label to mark the resumption, and calls the owner's m with two nulls and this object.
 */
package sentry.debugmeta;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.sentry.internal.debugmeta.c_2;

public final class DebugMetaContinuation extends ContinuationImpl {
   public final c_2 owner;
   public Object result;
   public int label;

   public DebugMetaContinuation(c_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.m(null, null, this);
   }
}
