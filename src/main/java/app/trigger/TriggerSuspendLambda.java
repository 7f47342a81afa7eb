/*
 * A three-argument suspend function that returns its second argument without suspending. The
 * invoke method type-checks the first argument against kind, builds a fresh instance holding the
 * second, and runs invokeSuspend on it at once. invokeSuspend rethrows a failed result and
 * otherwise hands back the stored value. Both kinds return the value in the same way and differ
 * only in the type they demand of the first argument.
 */
package app.trigger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import websocket.AppLifecycleEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class TriggerSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Holds the second argument of invoke on the fresh instance; invokeSuspend returns it
    * unchanged.
    */
   public Object value;
   /**
    * Kind 0 requires the first argument to be Unit; any other kind requires an AppLifecycleEvent.
    */
   public final int kind;

   public TriggerSuspendLambda(int arity, Continuation completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }

   /**
    * For example, invoke(Unit.INSTANCE, 42, c) on kind 0 returns 42 at once. A first argument of
    * the wrong type fails with ClassCastException before any instance is built.
    */
   @Override
   public final Object invoke(Object a, Object b, Object continuation) {
      switch (this.kind) {
         case 0: {
            Unit unit = (Unit) a;
            Continuation completion = (Continuation) continuation;
            TriggerSuspendLambda lambda = new TriggerSuspendLambda(3, completion, 0);
            lambda.value = b;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            AppLifecycleEvent event = (AppLifecycleEvent) a;
            Continuation completion = (Continuation) continuation;
            TriggerSuspendLambda lambda = new TriggerSuspendLambda(3, completion, 1);
            lambda.value = b;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            Object value = this.value;
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // throwOnFailure throws only when result is a failure; invoke passes Unit.INSTANCE, so
            // calls made from invoke do not throw here.
            ResultKt.throwOnFailure(result);
            return value;
         }
         default: {
            Object value = this.value;
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return value;
         }
      }
   }
}
