/*
 * A three-argument suspend function that reports a Throwable for a WatchlistViewModel. The invoke
 * method casts its arguments to a collector, a throwable and a continuation. It then builds a
 * fresh instance with the same owner and kind, stores the throwable on it, and runs invokeSuspend
 * at once. invokeSuspend logs the error and replaces the owner's state with an ErrorWithAction
 * that carries a ThunkDispatcher action. Both kinds take exactly the same steps.
 */
package app.watchlist;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.base3.LifecycleDisposables;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.drawing.ThunkDispatcher;
import app.error4.ErrorWithAction;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ErrorHandlerLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * The throwable passed to invoke, set on the fresh instance before invokeSuspend reads it.
    */
   public Throwable error;
   public final int kind;
   public final WatchlistViewModel owner;

   public ErrorHandlerLambda(WatchlistViewModel owner, Continuation completion, int kind) {
      super(3, completion);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Each argument is cast to its expected type, so a wrong type fails with ClassCastException
    * before any state changes.
    */
   @Override
   public final Object invoke(Object a, Object b, Object c) {
      int kind = this.kind;
      FlowCollector collector = (FlowCollector) a;
      Throwable throwable = (Throwable) b;
      Continuation continuation = (Continuation) c;
      switch (kind) {
         case 0: {
            // A new instance per call gives each failure its own error field instead of sharing
            // this one.
            ErrorHandlerLambda lambda = new ErrorHandlerLambda(this.owner, continuation, 0);
            lambda.error = throwable;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            ErrorHandlerLambda lambda = new ErrorHandlerLambda(this.owner, continuation, 1);
            lambda.error = throwable;
            return lambda.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   /**
    * Runs without suspending. throwOnFailure rethrows if result is a failure; otherwise the error
    * is logged first and only then published, and Unit is returned directly.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      LifecycleDisposables viewModel = this.owner;
      switch (kind) {
         case 0: {
            Throwable error = this.error;
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            viewModel.logger.log(error);
            MutableStateFlow state = viewModel.state;
            // The action is a ThunkDispatcher built from 13 and the view model, so the error shown
            // to the user comes with an action.
            ErrorWithAction errorState = new ErrorWithAction(error, new ThunkDispatcher(13, viewModel), 2);
            state.updateState(null, errorState);
            return Unit.INSTANCE;
         }
         // Identical to kind 0: the same log call and the same error state with the same action.
         default: {
            Throwable error = this.error;
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            viewModel.logger.log(error);
            MutableStateFlow state = viewModel.state;
            ErrorWithAction errorState = new ErrorWithAction(error, new ThunkDispatcher(13, viewModel), 2);
            state.updateState(null, errorState);
            return Unit.INSTANCE;
         }
      }
   }
}
