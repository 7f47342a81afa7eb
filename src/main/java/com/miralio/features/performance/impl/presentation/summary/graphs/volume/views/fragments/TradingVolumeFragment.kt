/*
 * Sets up a trading-volume chart and feeds it from two view-model flows while the screen is
 * resumed. The binding comes from a static inflate method found by reflection and cached per
 * binding class in a shared map. onViewCreated first builds the colors, then sets the crosshair
 * renderer, the shared chart styles and the axes. Only after that does it start collection, so
 * data reaches a chart that is already configured.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments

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
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import app.ui.performance.PerformanceTradingVolumeBinding
import flowcollect.collectWhenResumed
import javax.inject.Inject
import settings.SettingsRepository
import viewbinding.ViewBindingInflaters
import volumechart.VolumeChartColors
import app.performance.volumegraph.VolumeGraphViewModel
import tradingvolume.TradingVolumeCollector

internal class TradingVolumeFragment :
  DaggerViewBindingFragment<PerformanceTradingVolumeBinding>(
    // Reflective inflater per binding class, cached in a shared map
    ViewBindingInflaters.cache.getOrPut(PerformanceTradingVolumeBinding::class.java) {
      /**
       * The lookup runs only the first time this binding class is seen; later fragments of this
       * class reuse the cached function.
       */
      val method = PerformanceTradingVolumeBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
      )
      /**
       * The receiver is null because inflate is static, and passing false leaves attaching the
       * view to the fragment machinery.
       */
      val inflate: (LayoutInflater, ViewGroup?) -> PerformanceTradingVolumeBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as PerformanceTradingVolumeBinding
      }
      inflate
    } as (LayoutInflater, ViewGroup?) -> PerformanceTradingVolumeBinding
  ) {

  @Inject
  lateinit var analyticsTracker: AnalyticsTracker

  @Inject
  lateinit var accountsListFlowBus: AccountsListFlowBus

  @Inject
  lateinit var settingsRepository: SettingsRepository

  // Set in onViewCreated, before the axis blocks read it; any earlier read throws
  // UninitializedPropertyAccessException.
  lateinit var chartColors: VolumeChartColors

  private val viewModel: VolumeGraphViewModel by viewModels {
    TradingVolumeViewModel.Factory(
      this,
      arguments = argumentsWithResultApi
    )
  }

  private val chartConfig by lazy {
    ChartConfig(
      animationDuration = 0,
      labelsCount = sharedViewModel.viewParams.xAxisLabelCount
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must be created before the chart setup below, which reads its text and divider colors.
    chartColors = VolumeChartColors(view.context, 5)
    with(binding.volumeGraphChart) {
      // Replaces the chart's renderer with a CrosshairRenderer that shares the chart's own
      // animator and viewport handler.
      renderer = CrosshairRenderer(
        binding.volumeGraphChart,
        binding.volumeGraphChart.animator,
        binding.volumeGraphChart.viewPortHandler
      )
      i(0F)
      setPinchZoom(false)
      setScaleEnabled(false)
      description = null
      setNoDataText(null)
      // Runs before the axis blocks, so the axis settings that follow win for any property it also
      // sets.
      applyChartsDefaultStyles()
      legend.isEnabled = false
      // The isEnabled = true in the block below runs later, so the left axis ends up shown while
      // the right axis stays off.
      axisLeft.isEnabled = false
      xAxis.apply {
        textColor = chartColors.textColor
        axisLineColor = chartColors.dividerColor
        position = XAxis.XAxisPosition.BOTTOM
        setDrawAxisLine(true)
        setDrawGridLines(false)
      }
      axisRight.isEnabled = false
      // The left axis draws six labels outside the chart with grid lines but no axis line, and
      // AxisValueFormatter formats its values.
      axisLeft.apply {
        isEnabled = true
        setLabelCount(6)
        setDrawAxisLine(false)
        gridLineWidth = 1F
        textColor = chartColors.textColor
        gridLineWidth = 1F
        gridColor = chartColors.dividerColor
        z = 0F
        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        v = false
        valueFormatter = AxisValueFormatter(2)
      }
    }

    // performanceFlow and dataFlow each get their own TradingVolumeCollector, told apart only by
    // the last argument, and both are collected only while resumed.
    collectWhenResumed(
      this,
      viewModel.performanceFlow,
      TradingVolumeCollector(this, null, 0)
    )

    collectWhenResumed(
      this,
      viewModel.dataFlow,
      TradingVolumeCollector(this, null, 1)
    )
  }
}
