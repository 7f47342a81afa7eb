/*
 * Shows a performance summary with account and period selectors, and reacts to account changes and
 * view-model state. As a StateListener, it receives account changes in onEvent, logs an analytics
 * event and writes the account into the view model's contextState. A collector started in
 * onViewCreated observes that state. onViewCreated also registers the view model on the fragment
 * lifecycle and subscribes to the accounts bus and to summary and day state. It then listens for
 * the child period result and wires the two selector clicks.
 */
package com.miralio.features.performance.impl.presentation.summary.views.fragments

import account4.AccountModel
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.performance.PerformanceSummaryBinding
import events.AnalyticsEvent
import flowbus.FlowBus
import flowcollect.collectLatestInScope
import flowcollect.collectWhenResumed
import flowcollect.collectWhenStarted
import flowtags.wrapWithKey
import javax.inject.Inject
import app.state.listeners.StateListener
import navigation.SummaryNavigator
import app.flow.cache.PerformanceSummaryViewModel
import performance.summary.ui.SummaryActionProvider
import performance.summary.ui.SummaryClickListener
import performance.summary.ui.SummaryStateCollector
import viewbinding.ViewBindingInflaters

internal class PerformanceSummaryFragment :
  DaggerViewBindingFragment<PerformanceSummaryBinding>(
    // Reflective inflater per binding class, cached in a shared map
    ViewBindingInflaters.cache.getOrPut(PerformanceSummaryBinding::class.java) {
      val method = PerformanceSummaryBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
      )
      val inflate: (LayoutInflater, ViewGroup?) -> PerformanceSummaryBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as PerformanceSummaryBinding
      }
      inflate
    } as (LayoutInflater, ViewGroup?) -> PerformanceSummaryBinding
  ),
  StateListener {

  @Inject
  lateinit var analyticsTracker: AnalyticsTracker

  @Inject
  lateinit var summaryNavigator: SummaryNavigator

  @Inject
  lateinit var accountsListFlowBus: FlowBus<*>

  private val viewModel: PerformanceSummaryViewModel by viewModels {
    PerformanceSummaryViewModel.Factory(
      this,
      arguments = argumentsWithResultApi
    )
  }

  private val summaryActions by lazy(SummaryActionProvider(this, 1))

  // A null account is reported as "all", and contextState then takes the same value, null
  // included; the analytics event is sent before the state changes.
  override fun onEvent(event: AccountModel?) {
    with(viewModel) {
      appAnalytics.sendEvent(
        AnalyticsEvent.Tracking(
          "perfomance_summary_account_changed",
          mapOf("new_account_selected" to (event?.number ?: "all"))
        )
      )
      contextState.value = event
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This registers the view model on the fragment's lifecycle, not the view's, and
    // LifecycleRegistry ignores repeat additions of the same observer when the view is recreated.
    lifecycle.addObserver(viewModel)
    // The bus flow is wrapped with the "PerformanceSummary" key before the first
    // SummaryStateCollector collects it.
    collectLatestInScope(
      this,
      accountsListFlowBus
        .flow
        .wrapWithKey("PerformanceSummary"),
      SummaryStateCollector(this, null, 0)
    )
    // The bundle is ignored, so any result under this key simply pops the fragment.
    val onResult: (Bundle) -> Unit = { _ ->
      summaryNavigator.popFragment()
    }
    // Only results set on childFragmentManager under "Period_Summary" reach this listener, and
    // tying it to viewLifecycleOwner removes it when the view is destroyed.
    childFragmentManager.setFragmentResultListener(
      "Period_Summary", viewLifecycleOwner
    ) { _: String, bundle: Bundle ->
      onResult(bundle)
    }

    collectWhenResumed(
      this,
      viewModel.summaryFlow,
      SummaryStateCollector(this, null, 1)
    )

    // contextState is collected from the started state rather than resumed, so account changes
    // made in onEvent reach the view earlier than the other flows.
    collectWhenStarted(
      this,
      viewModel.contextState,
      SummaryStateCollector(this, null, 2)
    )
    collectWhenResumed(
      this,
      viewModel.daysState,
      SummaryStateCollector(this, null, 3)
    )
    // Both click listeners share one class and differ only in the index argument.
    binding.accountView.setOnClickListener(SummaryClickListener(this, 0))
    binding.periodView.setOnClickListener(SummaryClickListener(this, 1))
  }
}
