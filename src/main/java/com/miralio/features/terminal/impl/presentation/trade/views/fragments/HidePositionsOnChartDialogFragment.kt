/*
 * Shows a bottom sheet that asks whether positions are hidden on the chart. The choice is written
 * to a fragment-scoped LazyPositionsModel and the sheet is then dismissed. The binding inflater
 * comes from the same per-class reflective cache used by other binding fragments. When the view is
 * created, it runs the edge-to-edge setup. If edge-to-edge is enabled, it passes the Material
 * bottom-sheet container and a new RootInsetsListener to Q_2.u.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import binding.HidePositionsOnChartBinding
import J1.Q_2
import com.miralio.core.presentation.mvvm.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.google.android.material.R
import edgetoedge.EdgeToEdge
import inflaters.ViewBindingInflaters
import insets.RootInsetsListener
import javax.inject.Inject

class HidePositionsOnChartDialogFragment :
    DaggerViewBindingBottomSheetFragment<HidePositionsOnChartBinding>(
        // Looks up the binding's static inflate method once and caches the inflater per binding class
        run {
            val cache = ViewBindingInflaters.cache
            val cached = cache[HidePositionsOnChartBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> HidePositionsOnChartBinding
            } else {
                val method = HidePositionsOnChartBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as HidePositionsOnChartBinding
                }
                cache[HidePositionsOnChartBinding::class.java] = inflate
                inflate
            }
        }
    ) {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    // The model is lazy so that viewModelFactory, a lateinit injected field, is first read on a
    // button click, after injection has happened. Scoping the provider to this fragment keeps the
    // model in the fragment's own ViewModelStore.
    private val lazyPositions by lazy {
        ViewModelProvider(this, viewModelFactory)[LazyPositionsModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdge.setup(this)
        // design_bottom_sheet is the Material library's container id inside the dialog.
        // requireDialog throws if there is no dialog, and the !! throws if that view is absent.
        val bottomSheet = requireDialog().findViewById<View>(R.id.design_bottom_sheet)!!
        if (EdgeToEdge.isEnabled()) {
            Q_2.u(bottomSheet, RootInsetsListener())
        }

        // The hide button stores true and the show button stores false. Each calls dismiss only
        // after writing the value, so the sheet never stays open after a choice.
        requireBinding().hideButton.setOnClickListener {
            lazyPositions.setLazyPositions(true)
            dismiss()
        }

        requireBinding().showButton.setOnClickListener {
            lazyPositions.setLazyPositions(false)
            dismiss()
        }
    }

}
