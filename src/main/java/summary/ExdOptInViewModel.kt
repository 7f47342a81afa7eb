/*
 * Runs the opt-in screen as a store: a reducer, a starting loading state and four effect handlers
 * are wired together on the computation dispatcher. Two coroutines in viewModelScope feed it from
 * outside, one turning each repository summary into an UpdateSummary action and one showing
 * pending alert messages and then clearing them. The UI reads stateFlow, the store state mapped to
 * FormState, and navigation, the event stream of the exception-handling effect. The store is
 * assigned in init before either coroutine starts, because observeSummary sends actions to it.
 */
package summary

import alert.notification.AlertNotifier
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import app.di7.ExdEffectHandler
import account.create.CreateAccountErrorHandler
import app.exd.flow.ExdDetailsEffectHandler
import app.exd.state.LoadingExdState
import app.exd.state.UpdateSummary
import app.exd.state.ViewAction
import app.exd2.ExdSummaryRepository
import flows.EventFlow
import flows.MappedFlow
import forms.FormState
import app.crypto2.FragmentUtils
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapping.CardStateMapper
import app.messaging.MessageSender
import app.model.parcel.ParcelableModel
import rewards.RewardsReducer
import shared.ContextFactory
import store.Effect
import store.Initial
import store.Store
import gx1.AppUtils
import support.SupportUtils
import terminal.account.view.FlowKindWrapper

class ExdOptInViewModel(
  enterOptions: ParcelableModel,
  dispatchers: CoroutineDispatchers,
  stateFactory: CardStateMapper,
  navigationHandler: ExdEffectHandler,
  dataHandler: ExdDetailsEffectHandler,
  analyticsHandler: ExdEffectHandler,
  internal val summaryRepository: ExdSummaryRepository,
  internal val exdOptInContext: MessageSender,
  internal val alertNotification: AlertNotifier,
) : BaseViewModel() {

  private val store: Store

  val navigation: EventFlow

  val stateFlow: StateFlow<FormState>

  init {
    // Throws ClassCastException unless the injected dispatchers are ThreadPoolDispatchers.
    val threadPoolDispatchers = dispatchers as ThreadPoolDispatchers
    // A SupervisorJob keeps one failing effect from cancelling the others that share this context.
    val handlerContext = SupervisorJob() + threadPoolDispatchers.effectsDispatcher()
    val exceptionHandler =
      FragmentUtils.createEffectHandler(handlerContext + CreateAccountErrorHandler(logger()))

    // The screen starts loading with the entry options and no summary yet.
    val loadingState = LoadingExdState(enterOptions, null)

    val initialState = Initial(loadingState, ViewAction)

    val storeLogger = logger()
    store =
      AppUtils.createStore(
        logger(),
        initialState,
        RewardsReducer(),
        listOf<Effect>(
          exceptionHandler,
          navigationHandler,
          analyticsHandler,
          dataHandler,
        ),
        viewModelScope,
        ContextFactory.loggingContext(storeLogger, storeLogger) +
          threadPoolDispatchers.computationDispatcher(),
      )

    // Summary updates reach the UI only through the reducer, never by writing state directly.
    viewModelScope.launch(threadPoolDispatchers.computationDispatcher()) { observeSummary() }
    val messagesLogger = logger()
    viewModelScope.launch(
      SupportUtils.withDispatcher(
        messagesLogger,
        messagesLogger,
        threadPoolDispatchers.computationDispatcher(),
      )
    ) {
      processMessages()
    }

    // Navigation events are produced by the same effect that wraps the error handler.
    navigation = exceptionHandler.events

    stateFlow =
      MappedFlow(store.state, stateFactory, 28)
        .stateIn(viewModelScope, SharingStarted.Eagerly, FormState(null))
  }

  private suspend fun observeSummary() {
    // collectLatest cancels sending an older summary's action if a newer summary arrives first.
    FlowKindWrapper(summaryRepository.observeSummary(), 7).collectLatest { summary ->
      store.sendAction(UpdateSummary(summary))
    }
  }

  private suspend fun processMessages() {
    // The null written after an alert is shown also arrives here and is skipped by let.
    exdOptInContext.messages.collectLatest { alert ->
      alert?.let { model ->
        alertNotification.showInCurrentActivity(model)
        // The message has been shown, so it is cleared.
        exdOptInContext.messages.value = null
      }
    }
  }
}
