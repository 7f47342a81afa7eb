package com.miralio.premier.impl.presentation.lots.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bottomsheet.setBottomSheetDraggable
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import exd.lots.LotsState
import app.premier.binding.QuarterTierLotsSheetBinding
import flowcollect.collectInScope
import javax.inject.Inject
import lotsviewmodel.QuarterTierLotsViewModel
import tracking.Tracker
import viewbinding.bindingInflaters
import app.base3.MapViewModelFactory

/**
 * Bottom sheet that renders the quarter tier LotsState coming from its view model.
 */
internal class QuarterTierLotsBottomSheet :
    DaggerViewBindingBottomSheetFragment<QuarterTierLotsSheetBinding>(
        // The inflater is looked up once by reflection and cached per binding class
        run {
            val cached = bindingInflaters[QuarterTierLotsSheetBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> QuarterTierLotsSheetBinding
            } else {
                val inflateMethod = QuarterTierLotsSheetBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup?) -> QuarterTierLotsSheetBinding = { inflater, parent ->
                    inflateMethod.invoke(null, inflater, parent, false) as QuarterTierLotsSheetBinding
                }
                bindingInflaters[QuarterTierLotsSheetBinding::class.java] = inflate
                inflate
            }
        }
    ) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Tracker

    private val viewModel by viewModels<QuarterTierLotsViewModel> { viewModelFactory }

    override fun onResume() {
        super.onResume()
        // Dragging is enabled on each resume, not only once at creation.
        setBottomSheetDraggable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission from items is rendered in full through populate.
        collectInScope(viewModel.items, ::populate)
    }

    // Hands the whole state to lotsView. Nothing is merged with the previous state here.
    private fun populate(state: LotsState) {
        binding.lotsView.render(state)
    }
}
