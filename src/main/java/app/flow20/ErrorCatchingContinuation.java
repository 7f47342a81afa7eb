/*
 * Passes a Throwable to the setProfitTag.onError of the owning SetProfitFlowProvider. invoke takes
 * a collector, the throwable and a completion, and stores the throwable on a fresh instance. It
 * then runs that instance's body at once, and the body reports the error and ends with Unit. Both
 * case indices do the same work.
 */
package app.flow20;

import kotlin.Unit;

public final class ErrorCatchingContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements iz1.n_2 {
   public final int caseIndex;
   /**
    * Set by invoke on the new instance before invokeSuspend reads it. It stays null on an instance
    * made only through the constructor.
    */
   public Throwable exception;
   public final SetProfitFlowProvider owner;

   /**
    * The 3 given to super is the lambda's arity and matches the three parameters of invoke.
    */
   public ErrorCatchingContinuation(SetProfitFlowProvider setProfitFlowProvider, kotlin.coroutines.Continuation continuation, int caseIndex) {
      super(3, continuation);
      this.caseIndex = caseIndex;
      this.owner = setProfitFlowProvider;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      Throwable throwable = (Throwable)error;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
      switch (this.caseIndex) {
         case 0: {
            ErrorCatchingContinuation next;
            // The throwable goes onto a new instance, so invoke never writes this instance's
            // exception field. The collector argument is not used.
            next = new ErrorCatchingContinuation(this.owner, completion, 0);
            next.exception = throwable;
            return next.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            ErrorCatchingContinuation next;
            // Any caseIndex other than 0 lands here, and the copy gets 1. For example, an instance
            // built with 5 yields a copy with 1.
            next = new ErrorCatchingContinuation(this.owner, completion, 1);
            next.exception = throwable;
            return next.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseIndex) {
         case 0: {
            Throwable error = this.exception;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            s12.a_2.w(result);
            // The body has no suspension point and returns Unit directly, so invoke completes
            // without suspending.
            this.owner.setProfitTag.onError(error);
            return Unit.INSTANCE;
         }
         default: {
            Throwable error = this.exception;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            s12.a_2.w(result);
            this.owner.setProfitTag.onError(error);
            return Unit.INSTANCE;
         }
      }
   }
}
