/*
 * Shows the equity chart in a view-binding fragment and keeps it in step with the view model. The
 * binding's inflate function is kept in a map shared across fragments and keyed by binding class.
 * Injection must set the view-model factory and navigator before viewModel is first read.
 * onViewCreated builds the colours and configures the chart and axes, and only then starts
 * collecting the state and navigation flows, so each update reaches a chart that is already set
 * up.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import binding.EquityFragmentBinding
import bindings.ViewBindingInflaters
import chartdata.ChartDataHolder
import charts.configureDefaults
import app.performance.orders.ChartColors
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import equitymodel.EquityViewModel
import factory.ViewModelFactory
import app.coroutines6.collectWhenStarted
import javax.inject.Inject
import navigation.Navigator
import resources.ResourceProvider

class EquityFragment : DaggerViewBindingFragment<EquityFragmentBinding>(
    run {
        // Inflate functions are looked up reflectively once per binding class and cached
        val inflaters = ViewBindingInflaters.inflaters
        val cached = inflaters[EquityFragmentBinding::class.java]
        if (cached != null) {
            // A hit can only have been stored by the branch below for this same class, so the
            // unchecked cast matches what was put in.
            cached as (LayoutInflater, ViewGroup?) -> EquityFragmentBinding
        } else {
            // Throws NoSuchMethodException if the binding has no static inflate(LayoutInflater,
            // ViewGroup, boolean); invoke below passes a null receiver because the method is
            // static, and false so the view is not attached to the parent.
            val method = EquityFragmentBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> EquityFragmentBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as EquityFragmentBinding
            }
            inflaters[EquityFragmentBinding::class.java] = inflate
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

    lateinit var chartColors: ChartColors

    val viewModel by viewModels<EquityViewModel> { viewModelFactory }

    // Created on first access, which is the first state emission, then kept for the fragment's
    // lifetime, so it outlives a recreated view; requireContext needs the fragment attached at
    // that moment.
    val chartData: ChartDataHolder by lazy { ChartDataHolder(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before the axis colours below are read; because chartColors is lateinit,
        // reading it earlier throws UninitializedPropertyAccessException.
        chartColors = ChartColors(view.context, 1)

        val chart = requireBinding().chartView
        chart.i(0f)
        chart.axisRight.a = false

        val axisLeft = chart.axisLeft
        axisLeft.t = false
        axisLeft.h = zp1.f_2.c(1f)
        axisLeft.a = true
        axisLeft.f(6)
        axisLeft.e = chartColors.textColor
        axisLeft.g = chartColors.borderColor
        axisLeft.z = 0f
        axisLeft.K = 1
        axisLeft.v = false

        val xAxis = chart.xAxis
        xAxis.e = chartColors.textColor
        xAxis.i = chartColors.borderColor
        xAxis.t = true
        xAxis.I = 2
        xAxis.s = false

        chart.setDescription(null)
        chart.setNoDataText(null)

        chart.legend.a = false

        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.configureDefaults()

        collectWhenStarted(viewModel.equityState) { state ->
            chartData.update(requireBinding().chartView, state)
        }

        // Any emission, whatever its value, opens the equity screen.
        collectWhenStarted(viewModel.navigation) {
            navigator.toEquity()
        }
    }
}
