/*
 * Backs the price-alert details screen. It exposes an event flow for one-off results and a state
 * flow derived from the terminal connection state. It also registers the alert id in a shared
 * context while the view model is alive.
 */
package app.pricealert.ui2

import analytics4.Origin
import app.analytics4.EventSink

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

import app.base3.LifecycleDisposables

import app.chart.layers.CoroutineErrorHandler

import app.collect.withDispatcher

import app.connection.AppConnectionManager
import app.connection.StateTag

import app.dispatchers.ThreadPoolDispatchers

import com.miralio.features.pricealert.impl.presentation.alert.factory.PriceAlertDetailsFactory

import com.miralio.core.utils.coroutines.EventFlow

import app.flow13.CoroutineDispatchers

import app.pricealert.context.PriceAlertIdContext

import app.pricealert.data.PriceAlertRepository

import app.pricealert.notification.PriceAlertMessageFactory

import app.pricealert.model.PriceAlert

import terminal.account.view.FlowKindWrapper

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderCreateContinuation

import kotlin.coroutines.CoroutineContext

class PriceAlertDetailsViewModel(
    val id: String,
    val origin: Origin,
    val priceAlertIdContext: PriceAlertIdContext,
    val analytics: EventSink,
    factory: PriceAlertDetailsFactory,
    val terminal: StateTag,
    dispatchers: CoroutineDispatchers,
    val repository: PriceAlertRepository,
    val messagesFactory: PriceAlertMessageFactory,
) : LifecycleDisposables<Any>() {
  var presenter: PriceAlert? = null

  /**
   * One-off events, such as delete results, are sent through this flow; stateFlow wraps it for
   * collectors.
   */
  val stateMachine: EventFlow<Any>

  val stateFlow: FlowKindWrapper

  val dispatcherContext: CoroutineContext

  val priceAlertState: FlowKindWrapper

  init {
    this.stateMachine = EventFlow<Any>()
    this.stateFlow = FlowKindWrapper(this.stateMachine, 7)
    // The dispatchers must be ThreadPoolDispatchers, or this cast throws during construction.
    val computationDispatcher = (dispatchers as ThreadPoolDispatchers).computationDispatcher()
    this.dispatcherContext = logger.withDispatcher(logger, computationDispatcher)
    // Each connection state is transformed into details state on the computation context. Errors
    // are caught by the handler. Consecutive equal states are dropped, so the dialog only
    // re-renders on real changes.
    this.priceAlertState =
        FlowKindWrapper((((this.terminal as AppConnectionManager).stateFlow()).transform(
        OrderCreateContinuation(null, this, factory, 15))).flowOn(this.dispatcherContext)
        .catch(CoroutineErrorHandler(this, null, 14)).distinctUntilChanged(), 7)
    // The id is set last, after all flows are built; onCleared resets it to null, so the context
    // holds this id only for the view model's lifetime.
    this.priceAlertIdContext.setPriceAlertId(id)
  }

  override fun onCleared() {
    // super runs first; the shared id is cleared after it.
    super.onCleared()
    this.priceAlertIdContext.setPriceAlertId(null)
  }
}
