/*
 * Attaches to the crosshair state of a ChartLoader view model that is owned by the parent fragment
 * and built by the injected MapContainer factory. The parent and this fragment therefore share one
 * view model instance. Each emitted state is passed to onStateChanged, and collection is tied to
 * the started state through collectWhenStarted. The fragment must be hosted inside a parent
 * fragment, because requireParentFragment() throws otherwise.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.crosshair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding5.FragmentCrosshairBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import crosshair.ChartLoader
import flowext.collectWhenStarted
import inflaters.ViewBindingInflaters
import java.text.DateFormat
import javax.inject.Inject
import viewmodel.MapContainer

class CrossHairFragment :
    DaggerViewBindingFragment<FragmentCrosshairBinding>(
        // The binding's inflate method is resolved reflectively once per binding class and cached.
        ViewBindingInflaters.cache.getOrPut(FragmentCrosshairBinding::class.java) {
            val method = FragmentCrosshairBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentCrosshairBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as FragmentCrosshairBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> FragmentCrosshairBinding
    ) {

    @Inject
    lateinit var screenTracker: MapContainer

    // The view model is resolved lazily on first access, so the parent fragment and the injected
    // screenTracker must both be available by the time onViewCreated reads it.
    private val viewModel: ChartLoader by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { screenTracker },
    )

    private val dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is registered on every view creation, and collectWhenStarted ties it to the
        // started state.
        collectWhenStarted(viewModel.crossHairState) { state ->
            onStateChanged(state)
        }
    }

    private fun onStateChanged(state: Any?) {
    }
}
