/*
 * A bottom sheet that lists lots. The injected factory builds LotsViewModel, and a lazily made
 * LotAdapter uses the injected FlagLoader and reports lot clicks to the view model. onViewCreated
 * gives the list a vertical layout and collects the view model's state flow, showing each state
 * through populate. Every onResume re-enables dragging when the dialog is a BottomSheetDialog.
 */
package com.miralio.premier.impl.presentation.lots.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.allowDragging
import com.miralio.features.premier.impl.databinding.BottomSheetQuarterTierLotsBinding
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.presentation.lots.models.LotsState
import com.miralio.premier.impl.presentation.lots.viewmodel.LotsViewModel
import java.io.Serializable
import javax.inject.Inject

internal class QuarterTierLotsBottomSheet :
    DaggerViewBindingBottomSheetFragment<BottomSheetQuarterTierLotsBinding>({ inflater, parent ->
        BottomSheetQuarterTierLotsBinding.inflate(inflater, parent, false)
    }) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var flagLoader: FlagLoader

    private val viewModel by viewModels<LotsViewModel> { viewModelFactory }

    // Lazy, so flagLoader and viewModel are read on first use in onViewCreated rather than at
    // construction, when the injected fields are not yet set.
    private val lotAdapter by lazy { LotAdapter(flagLoader, viewModel::onLotClicked) }

    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.allowDragging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lots.layoutManager = LinearLayoutManager(requireContext())
        binding.lots.adapter = lotAdapter
        // Each emission from the state flow is rendered in full through populate.
        viewModel.lotsMutableStateFlow.launchAndCollectIn(viewLifecycleOwner) { populate(it) }
    }

    // Nothing is merged with the previous state here.
    private fun populate(state: LotsState) {
        // Any non-Content state hides the list and hands the adapter an empty list, so lots from
        // an earlier state are not kept.
        binding.lots.isVisible = state is LotsState.Content
        lotAdapter.items = (state as? LotsState.Content)?.lots.orEmpty()
        // The whole list is redrawn because items are replaced wholesale with no diffing.
        lotAdapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(lots: List<Lot>): QuarterTierLotsBottomSheet =
            QuarterTierLotsBottomSheet().apply {
                // The list is copied into an ArrayList so the bundle can store it as a
                // Serializable.
                arguments = bundleOf("LOTS_KEY" to ArrayList(lots) as Serializable)
            }
    }
}
