/*
 * Sets up a profit-and-loss line chart and feeds it from view-model flows while the screen is
 * resumed. The binding comes from a static inflate method found by reflection and kept in a shared
 * cache keyed by binding class, so the lookup runs once per class. onViewCreated builds the colors
 * first, then sets the chart's renderer, axes and touch settings, and only then subscribes the two
 * flows. That order means the first data arrives on a chart that is already configured.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments

import accountsbus.AccountsListFlowBus
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import chartconfig.ChartConfig
import chartdefaults.applyChartsDefaultStyles
import chartrenderer.CrosshairRenderer
import app.performance.orders.AxisValueFormatter
import app.performance.orders.ChartColors
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import app.ui.performance.FragmentPerformancePlBinding
import flowcollect.collectWhenResumed
import flows.TransformedFlow
import javax.inject.Inject
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel
import app.performance.profitloss.ProfitLossStateCollector
import settings.SettingsRepository
import viewbinding.ViewBindingInflaters

internal class ProfitLossFragment :
  DaggerViewBindingFragment<FragmentPerformancePlBinding>(
    // Reflective inflater per binding class, cached in a shared map
    ViewBindingInflaters.cache.getOrPut(FragmentPerformancePlBinding::class.java) {
      /**
       * Boolean::class.javaPrimitiveType selects the primitive boolean parameter to match the
       * generated inflate(LayoutInflater, ViewGroup, boolean) signature; if no such method exists,
       * getMethod throws when the fragment is constructed.
       */
      val method = FragmentPerformancePlBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
      )
      /**
       * The receiver is null because inflate is static, and passing false leaves attaching the
       * view to its parent to the fragment machinery.
       */
      val inflate: (LayoutInflater, ViewGroup?) -> FragmentPerformancePlBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as FragmentPerformancePlBinding
      }
      inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentPerformancePlBinding
  ) {

  @Inject
  lateinit var analyticsTracker: AnalyticsTracker

  @Inject
  lateinit var accountsListFlowBus: AccountsListFlowBus

  @Inject
  lateinit var settingsRepository: SettingsRepository

  // Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
  lateinit var chartColors: ChartColors

  private val viewModel: PerformanceViewModel by viewModels {
    ProfitLossViewModel.Factory(
      this,
      arguments = argumentsWithResultApi
    )
  }

  // Built on first read, using the x-axis label count that sharedViewModel holds at that moment.
  private val chartConfig by lazy {
    ChartConfig(
      animationDuration = 0,
      labelsCount = sharedViewModel.viewParams.xAxisLabelCount
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must come before the axis blocks below, which read its text and divider colors.
    chartColors = ChartColors(view.context, 1)
    with(binding.plChart) {
      renderer = CrosshairRenderer(binding.plChart, binding.plChart.animator, binding.plChart.viewPortHandler)
      // With the right axis off, the left axis alone carries the value labels, formatted by
      // AxisValueFormatter.
      axisRight.isEnabled = false
      xAxis.apply {
        textColor = chartColors.textColor
        axisLineColor = chartColors.dividerColor
        position = XAxis.XAxisPosition.BOTTOM
        setDrawAxisLine(true)
        setDrawGridLines(false)
      }
      axisLeft.apply {
        isEnabled = true
        setDrawAxisLine(false)
        gridLineWidth = 1F
        setLabelCount(6)
        axisLineWidth = 2F
        z = 0F
        textColor = chartColors.textColor
        gridColor = chartColors.dividerColor
        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        v = false
        valueFormatter = AxisValueFormatter(1)
      }
      // Runs after the axis setup and before the description, legend and zoom lines, so those
      // later lines win for any property it also sets.
      applyChartsDefaultStyles()
      description = null
      setNoDataText(null)
      legend.isEnabled = false
      setScaleEnabled(false)
      setPinchZoom(false)
      isDoubleTapToZoomEnabled = false
      i(0F)
    }

    // Both subscriptions use the same collector class and differ only in its last argument; each
    // collects only while the fragment is resumed.
    collectWhenResumed(
      this,
      viewModel.profitLossFlow,
      ProfitLossStateCollector(this, null, 0)
    )

    collectWhenResumed(
      this,
      TransformedFlow(viewModel.rangeChanges, 7),
      ProfitLossStateCollector(this, null, 1)
    )
  }
}
