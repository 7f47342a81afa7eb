/*
 * Shows a chart screen that takes chart models from the view model and hands each one to the root
 * VellaToChartView while the view is at least started. The superclass gets a function that
 * inflates the binding. That function is built through reflection and kept in a shared map keyed
 * by binding class, so later instances reuse it instead of looking the method up again. The
 * injected factory must be set before the view model is first read, which happens in
 * onViewCreated.
 */
package com.miralio.features.cymenex.presentation.summary.chart.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory as MapViewModelFactory
import com.miralio.core.utils.Binding as BindingInflaterCache
import com.miralio.features.cymenex.impl.databinding.FragmentVellaToChartBinding as VellaToChartBinding
import com.miralio.features.cymenex.presentation.summary.chart.viewmodels.VellaToChartViewModel as CymeNexViewModel
import com.miralio.features.cymenex.presentation.summary.chart.views.widgets.VellaToChartView
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

public class VellaToChartFragment : DaggerViewBindingFragment<VellaToChartBinding>(
    run {
        // The binding's inflate method is looked up reflectively once and cached per binding class
        val inflaters = BindingInflaterCache.inflaters
        val cached = inflaters[VellaToChartBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> VellaToChartBinding
        } else {
            val method = VellaToChartBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Passes false for attachToParent so the caller decides when the root joins the
            // parent, and null as the receiver because the generated inflate method is static.
            val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, inflater, parent, false) as VellaToChartBinding
            }
            inflaters[VellaToChartBinding::class.java] = inflate
            inflate
        }
    }
) {

    @Inject
    internal lateinit var factory: MapViewModelFactory
    // The view model is created lazily on first access, so it reads the factory at that moment,
    // not at construction.
    private val viewModel: CymeNexViewModel by viewModels { factory }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding's root is typed as the chart widget, so that widget is the layout's root
        // element.
        val root: VellaToChartView = requireBinding().root
        // Null values are dropped, so the widget only ever receives a real model.
        val models = viewModel.data.filterNotNull()
        val lifecycleOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED

        // The launch is scoped to the view lifecycle, so it ends when the view is destroyed.
        // Inside it, collection is cancelled below STARTED and starts again when the view returns.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                models.collect { model -> root.setModel(model) }
            }
        }
    }
}
