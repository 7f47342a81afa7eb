/*
 * A two-argument suspend function bound to a WatchlistViewModel. Each call goes through create,
 * which builds a fresh instance holding the argument, and then straight into invokeSuspend without
 * suspending. Kind 0 takes a TerminalComponent, cancels any job the owner holds, and launches a
 * new CoroutineBlock in the view model scope, keeping its job for the next call. Kind 1 takes a
 * BaseException, sets the state to CalendarLoadSuccess(0), and posts the exception to stateFlow.
 */
package app.watchlist;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines4.CoroutineBlock;
import app.di8.TerminalComponent;
import app.error4.CalendarLoadSuccess;
import app.jobs.AwaitableResult;
import app.jobs.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ScopeLaunchLambda extends SuspendLambda implements Function2 {
   /**
    * The call's argument: a TerminalComponent for kind 0 and a BaseException for any other kind.
    */
   public Object item;
   public final int kind;
   public final WatchlistViewModel owner;

   public ScopeLaunchLambda(WatchlistViewModel owner, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Copies owner and kind into a new instance that holds value, so each call works on its own
    * item.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ScopeLaunchLambda lambda;
      switch(this.kind) {
      case 0:
         lambda = new ScopeLaunchLambda(this.owner, continuation, 0);
         lambda.item = value;
         return lambda;
      default:
         lambda = new ScopeLaunchLambda(this.owner, continuation, 1);
         lambda.item = value;
         return lambda;
      }
   }

   /**
    * The cast checks value against the kind, and a wrong type throws ClassCastException; the fresh
    * instance then runs at once.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      switch(this.kind) {
      case 0:
         return ((ScopeLaunchLambda)this.create((TerminalComponent)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ScopeLaunchLambda)this.create((BaseException)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
      case 0: {
         TerminalComponent item = (TerminalComponent)this.item;
         final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // A null job means nothing was launched yet, so nothing is cancelled; otherwise the job
         // started for the earlier TerminalComponent is cancelled before its replacement starts.
         AwaitableResult job = this.owner.job;
         if(job != null) {
            job.cancel(null);
         }

         WatchlistViewModel viewModel = this.owner;
         // The new job is written back to owner.job so the next TerminalComponent can cancel it.
         viewModel.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), this.owner.dispatcherContext, null, new CoroutineBlock(this.owner, item, null, 29), 2);
         return Unit.INSTANCE;
      }
      default: {
         BaseException item = (BaseException)this.item;
         final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // The state is set to CalendarLoadSuccess(0) before the exception is posted to stateFlow,
         // in that order.
         MutableStateFlow state = this.owner.state;
         CalendarLoadSuccess loadState = new CalendarLoadSuccess(0);
         state.updateState(null, loadState);
         this.owner.stateFlow.post(item);
         return Unit.INSTANCE;
      }
      }
   }
}
