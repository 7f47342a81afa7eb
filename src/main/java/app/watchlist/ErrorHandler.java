/*
 * A coroutine context element that receives exceptions for a WatchlistViewModel. With kind 0, it
 * logs the exception through the owner's logger and then replaces the owner's state with an
 * ErrorWithAction that carries no action. With any other kind, it only logs and leaves the state
 * as it was.
 */
package app.watchlist;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.base3.LifecycleDisposables;
import app.error4.ErrorWithAction;
import app.jobs.CoroutineKeys;
import app.jobs.NetworkCollector;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends AbstractCoroutineContextElement implements NetworkCollector {
   public final int kind;
   public final WatchlistViewModel owner;

   @Override
   public final void handleException(Throwable exception, CoroutineContext context) {
      switch(this.kind) {
      case 0:
         LifecycleDisposables viewModel = this.owner;
         viewModel.logger.log(exception);
         MutableStateFlow state = viewModel.state;
         // A null second argument means this error state has no action attached, unlike the state
         // built by ErrorHandlerLambda.
         ErrorWithAction errorState = new ErrorWithAction(exception, null, 6);
         state.updateState(null, errorState);
         return;
      default:
         this.owner.logger.log(exception);
         return;
      }
   }

   public ErrorHandler(WatchlistViewModel owner, int kind) {
      // The element is registered under CoroutineKeys.INSTANCE, the key by which a coroutine
      // context looks it up.
      super(CoroutineKeys.INSTANCE);
      this.kind = kind;
      this.owner = owner;
   }
}
