/*
 * Shows a bottom-sheet dialog that holds the watchlist and an empty-favorites placeholder,
 * switching between them as the view model's empty state changes. When an instrument is chosen,
 * the dialog passes the choice up to an enclosing listener and closes itself. The add button opens
 * the instruments screen through the injected router. The injected factory must be set before the
 * view model is first read in onViewCreated, because that is when the lazy view model is created.
 */
package com.miralio.android.pa.presentation.trade.instruments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.databinding.DialogInstrumentsBinding
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.forcePortraitOrientation
import com.miralio.terminal.connection.model.Instrument
import com.miralio.features.watchlist.api.listener.OnInstrumentClickListener
import com.miralio.watchlist.presentation.instruments.InstrumentsViewModel
import com.miralio.watchlist.presentation.navigation.WatchListRouter
import javax.inject.Inject

class InstrumentsDialog :
    DaggerViewBindingBottomSheetFragment<DialogInstrumentsBinding>(
        // The binding's inflate method is resolved by reflection once and cached in Binding.inflaters
        Binding.inflaters[DialogInstrumentsBinding::class.java] as ((LayoutInflater, ViewGroup?) -> DialogInstrumentsBinding)?
            ?: DialogInstrumentsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as DialogInstrumentsBinding
                    }.also { Binding.inflaters[DialogInstrumentsBinding::class.java] = it }
                }
    ),
    OnInstrumentClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: WatchListRouter

    // Lazy, so it is built on first access with the injected factory, never at construction.
    private val viewModel: InstrumentsViewModel by viewModels { factory }

    init {
        forcePortraitOrientation()
    }

    // The choice goes to the nearest ancestor listener, else to the activity, before closing.
    override fun onInstrumentClick(instrument: Instrument, tab: String) {
        // The search starts at parentFragment, not this dialog, so the dialog never finds itself
        // and calls its own method again. Example: if only the grandparent fragment implements the
        // listener, the parent is skipped and the grandparent receives the choice.
        val listener = generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is OnInstrumentClickListener } as? OnInstrumentClickListener
            ?: activity as? OnInstrumentClickListener
        // With no listener found, the choice is dropped, but the dialog still closes.
        listener?.onInstrumentClick(instrument, tab)
        // Allowing state loss lets the dialog close even if a click arrives after state was saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        setupInsets()
        // Hidden until the first emission, so the placeholder does not show before the state is
        // known.
        binding.emptyFavoritesLayout.gone()
        launchAndCollectInStarted(viewModel.emptyFavoritesState) { isEmpty ->
            binding.emptyFavoritesLayout.isVisible = isEmpty
            // When the list is empty, the watchlist is hidden and the placeholder is shown in its
            // place.
            binding.watchListFragment.setInvisibleIf(isEmpty)
        }
        binding.addInstrumentButton.setOnClickListener {
            router.toWatchListInstruments(requireActivity())
        }
    }

    private fun setupInsets() {
        // Only navigation-bar insets are passed to the root view's callback.
        requireView().setRootViewDeferringInsetsCallback(WindowInsetsCompat.Type.navigationBars())
        requireView().moveSmoothlyDuringOpeningKeyboard()
    }
}
