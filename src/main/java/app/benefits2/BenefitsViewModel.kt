/*
 * Extends the shared accounts view model with analytics for the benefits screen. At construction
 * it starts collecting which benefit items become visible from the base state and reports them
 * only while the tracker is marked resumed. On resume it sets that flag and, at most once per view
 * model, waits for the first non-null external alert state and logs an event when it is true.
 * Errors go to the error reporter and to an error analytics event.
 */
package app.benefits2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.accounts.filter.SuspendTask
import app.accounts.viewmodel.BaseAccountsViewModel
import app.analytics.benefits.ActionOrigin
import app.analytics6.ErrorEvent
import app.channels.DualChannelHolder
import app.connection.StateTag
import app.database.adapters.ResourceHolder
import analytics4.Event
import app.flow13.CoroutineDispatchers
import app.navigation13.ScreenFactory
import app.tasks.PrefsHolder
import analytics4.EventSink
import bus.AccountBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BenefitsViewModel(
  private val dispatchers: CoroutineDispatchers,
  mutableContext: DualChannelHolder,
  getBenefitsUseCase: ResourceHolder,
  factory: ScreenFactory,
  terminal: StateTag,
  getAccountsDataUseCase: SuspendTask,
  private val accountBus: AccountBus,
  private val appAnalytics: EventSink
) : BaseAccountsViewModel(
  dispatchers,
  mutableContext,
  getBenefitsUseCase,
  factory,
  terminal,
  getAccountsDataUseCase
) {

  private val benefitsController = PrefsHolder(
    appAnalytics = appAnalytics
  )

  /**
   * Assigned on the first resume and never cleared, so the alert check is launched at most once
   * for this view model.
   */
  private var benefitsJob: Job? = null

  init {
    viewModelScope.launch(dispatchers.computationDispatcher()) {
      val tracker = benefitsController
      val benefits = stateHolder.state.filterNotNull()
      // Visible-item emissions pass through only while the tracker's isResumed flag is true;
      // others are dropped, not queued.
      tracker.visibilityTracker.visibleItems(benefits)
        .filter { tracker.isResumed }
        .collect { items -> tracker.report(items, this@BenefitsViewModel::onBenefitsShown) }
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    val tracker = benefitsController
    tracker.isResumed = true
    tracker.visibilityTracker.resume()
    if (benefitsJob != null) {
      return
    }
    benefitsJob = viewModelScope.launch(dispatchers.computationDispatcher()) {
      if (extAlertState.filterNotNull().first()) {
        appAnalytics.onParams(
          Event(
            name = "performance_benefits_ext_alert_shown"
          )
        )
      }
    }
  }

  override fun onError(e: Exception) {
    errorReporter.report(e)
    appAnalytics.onParams(ErrorEvent(ActionOrigin.PERFORMANCE))
  }
}
