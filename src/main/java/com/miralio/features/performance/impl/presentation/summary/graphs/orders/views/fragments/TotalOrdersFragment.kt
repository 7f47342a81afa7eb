/*
 * Shows the total-orders stacked bar chart in a view-binding fragment and opens the transactions
 * screen when the view model asks. The binding's inflate function is resolved by reflection once
 * per binding class and cached in a shared map. onViewCreated installs a custom bar renderer and
 * configures the axes. It then swaps in a left-axis renderer that draws a label, and only after
 * that does it collect the chart-state and navigation flows. createStackedEntry in the companion
 * turns one x position and its segment values into a stacked entry that holds totals and a value
 * range for each segment.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import binding.TotalOrdersFragmentBinding
import bindings.ViewBindingInflaters
import chartdata.ChartDataHolder
import charts.configureDefaults
import app.chart.model.f_2
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import dimens.dpToPixels
import dimens.dpToPx
import factory.ViewModelFactory
import app.coroutines6.collectWhenStarted
import javax.inject.Inject
import navigation.Navigator
import ordersmodel.TotalOrdersViewModel
import ordersview.OrdersAxisFormatter
import ordersview.OrdersChartColors
import renderers.LabeledYAxisRenderer
import renderers.OrdersBarChartRenderer
import renderers.OrdersYAxisRenderer
import resources.ResourceProvider

class TotalOrdersFragment : DaggerViewBindingFragment<TotalOrdersFragmentBinding>(
    run {
        // Inflate functions are looked up reflectively once per binding class and cached
        val inflaters = ViewBindingInflaters.inflaters
        val cached = inflaters[TotalOrdersFragmentBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TotalOrdersFragmentBinding
        } else {
            val method = TotalOrdersFragmentBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> TotalOrdersFragmentBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as TotalOrdersFragmentBinding
            }
            // Storing the new function means later instances of this fragment take the cached
            // branch above and skip getMethod.
            inflaters[TotalOrdersFragmentBinding::class.java] = inflate
            inflate
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var navigator: Navigator

    lateinit var chartColors: OrdersChartColors

    val viewModel by viewModels<TotalOrdersViewModel> { viewModelFactory }

    val chartData: ChartDataHolder by lazy { ChartDataHolder(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the axis colours below are read, as chartColors is lateinit.
        chartColors = OrdersChartColors(view.context, 0)

        val chart = requireBinding().chartView
        // Replaces the default bar renderer, reusing the chart's own animator and viewport
        // handler.
        chart.setRenderer(OrdersBarChartRenderer(chart, chart.animator, chart.viewPortHandler))
        chart.i(chart.context.dpToPx(12))

        chart.setDescription(null)
        chart.setNoDataText(null)

        chart.legend.a = false

        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        chart.configureDefaults()

        chart.axisLeft.a = false

        val xAxis = chart.xAxis
        xAxis.e = chartColors.textColor
        xAxis.I = 2
        xAxis.i = chartColors.borderColor
        xAxis.t = true
        xAxis.s = false

        chart.axisRight.a = false

        val axisLeft = chart.axisLeft
        axisLeft.a = true
        axisLeft.f(6)
        axisLeft.b = zp1.f_2.c(8f)
        axisLeft.t = false
        axisLeft.h = zp1.f_2.c(1f)
        axisLeft.p = 1f
        axisLeft.q = true
        axisLeft.e = chartColors.textColor
        axisLeft.a()
        axisLeft.g = chartColors.borderColor
        axisLeft.j = zp1.f_2.c(2f)
        axisLeft.z = 0f
        axisLeft.K = 1
        axisLeft.v = false
        axisLeft.f = OrdersAxisFormatter(0)

        // The renderer takes the already configured axisLeft, so it is built after the settings
        // above; its label text comes from a string resource and its offset is given as 4 dp
        // through dpToPixels.
        val leftAxisRenderer: LabeledYAxisRenderer = OrdersYAxisRenderer(chart.viewPortHandler, chart.axisLeft, chart.f0)
        leftAxisRenderer.label = ""
        leftAxisRenderer.label = getString(R.string.performance_view_label_orders)
        leftAxisRenderer.labelOffset = chart.dpToPixels(4)
        chart.setRendererLeftYAxis(leftAxisRenderer)

        collectWhenStarted(viewModel.totalOrderChartState) { state ->
            chartData.update(requireBinding().chartView, state)
        }

        // Each emission of the wrapped navigation flow opens the transactions screen; the emitted
        // value itself is ignored.
        collectWhenStarted(h51.x_2(viewModel.navigation, 7)) {
            navigator.toTransactions()
        }
    }

    companion object {

        @JvmStatic
        fun createStackedEntry(x: Float, vararg yValues: Float): sp1.c_2 {
            // The entry's main value is the plain sum of all segments, so [3, -2, 4] gives 5.
            var sum = 0f
            for (value in yValues) {
                sum += value
            }
            val entry = sp1.c_2(sum)
            entry.e = x
            entry.f = x
            entry.g = yValues

            // For [3, -2, 4], negativeSum becomes 2 and positiveSum becomes 7; a zero value falls
            // into the negative sum but adds nothing.
            var negativeSum = 0f
            var positiveSum = 0f
            for (value in yValues) {
                if (value <= 0f) {
                    negativeSum += Math.abs(value)
                } else {
                    positiveSum += value
                }
            }
            entry.i = negativeSum
            entry.j = positiveSum

            // Stack ranges: negative values grow downwards from -negativeSum, positive ones upwards from 0
            val values = entry.g
            // With no values this block is skipped and no ranges are built.
            if (values != null && values.size != 0) {
                entry.h = arrayOfNulls<f_2>(values.size)
                // Negative segments fill the span from -negativeSum up to 0 and positive ones fill
                // the span from 0 upwards, so two running bases keep the stacks apart and they
                // meet at zero.
                var negativeBase = -negativeSum
                var positiveBase = 0f
                val ranges = entry.h
                // Tracing [3, -2, 4]: 3 gives (0, 3), -2 gives (-2, 0) since end = -2 - (-2), and
                // 4 gives (3, 7); a zero value takes the positive branch as an empty range.
                for (i in ranges.indices) {
                    val value = values[i]
                    if (value < 0f) {
                        val end = negativeBase - value
                        ranges[i] = f_2(negativeBase, end, 5)
                        negativeBase = end
                    } else {
                        val end = value + positiveBase
                        ranges[i] = f_2(positiveBase, end, 5)
                        positiveBase = end
                    }
                }
            }
            return entry
        }
    }
}
