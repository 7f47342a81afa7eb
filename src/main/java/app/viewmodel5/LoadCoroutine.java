/*
 * Suspend lambda over an MfpEvent that launches a PopupActionCoroutine in the PopupViewModel's
 * scope on its IO dispatcher, passing the event's payload. The two modes run the same steps and
 * differ only in the mode, 0 or 1, given to PopupActionCoroutine. invoke creates a fresh instance
 * for each event through create and runs its body at once, so the event field belongs to that one
 * instance. The body returns Unit straight away without waiting for the launched work.
 */
package app.viewmodel5;

import androidx.lifecycle.ViewModelKt;

import app.concurrency.CoroutineLauncher;
import app.concurrency.CoroutineScope;
import app.concurrency.Dispatcher;
import app.config.MfpEvent;
import app.collect.SupportUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatchers.ThreadPoolDispatchers;
import app.logging.Logger2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LoadCoroutine extends SuspendLambda implements Function2 {
   /**
    * Set only by create; it stays null on the instance that invoke is called on.
    */
   public Object event;
   public final int mode;
   public final PopupViewModel this$0;

   public LoadCoroutine(PopupViewModel viewModel, Continuation completion, int mode) {
      // Arity 2 counts the event plus the continuation.
      super(2, completion);
      this.mode = mode;
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Only 0 keeps mode 0; any other value produces a mode 1 copy.
      switch (this.mode) {
      case 0: {
         LoadCoroutine coroutine = new LoadCoroutine(this.this$0, completion, 0);
         coroutine.event = value;
         return coroutine;
      }
      default: {
         LoadCoroutine coroutine = new LoadCoroutine(this.this$0, completion, 1);
         coroutine.event = value;
         return coroutine;
      }
      }
   }

   @Override
   public final Object invoke(Object eventObject, Object continuationObject) {
      int mode = this.mode;
      MfpEvent event = (MfpEvent) eventObject;
      Continuation continuation = (Continuation) continuationObject;
      switch (mode) {
      case 0:
         // Running the bound copy rather than this instance keeps each event separate from the
         // template's null event.
         return ((LoadCoroutine) this.create(event, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((LoadCoroutine) this.create(event, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      PopupViewModel viewModel = this.this$0;
      switch (mode) {
      case 0: {
         // The event must have been bound by create; an unbound instance would fail with
         // NullPointerException on the payload read.
         MfpEvent event = (MfpEvent) this.event;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A failed resume result is rethrown before anything is launched.
         ResultKt.throwOnFailure(result);
         String payload = event.payload;
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         Dispatcher dispatcher = ((ThreadPoolDispatchers) viewModel.dispatchers).ioDispatcher();
         Logger2 logger = viewModel.logger;
         // withDispatcher gets the logger twice and the IO dispatcher; the launched coroutine gets
         // the payload, the view model and mode 0, and Unit is returned without waiting for it.
         CoroutineLauncher.launch(scope, SupportUtils.withDispatcher(logger, logger, dispatcher), null, new PopupActionCoroutine(payload, viewModel, null, 0), 2);
         return Unit.INSTANCE;
      }
      default: {
         MfpEvent event = (MfpEvent) this.event;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         String payload = event.payload;
         CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         Dispatcher dispatcher = ((ThreadPoolDispatchers) viewModel.dispatchers).ioDispatcher();
         Logger2 logger = viewModel.logger;
         // Same launch as mode 0, but PopupActionCoroutine receives mode 1.
         CoroutineLauncher.launch(scope, SupportUtils.withDispatcher(logger, logger, dispatcher), null, new PopupActionCoroutine(payload, viewModel, null, 1), 2);
         return Unit.INSTANCE;
      }
      }
   }
}
