/*
 * Shows a welcome bottom sheet whose OK button asks the view model to start the tutorial and whose
 * cancel button dismisses it. Each UI state from the view model is mapped to a loading flag: while
 * the state is `Loading`, OK shows a loader, both buttons are disabled and the sheet cannot be
 * cancelled. Any other state restores all three.
 */
package com.miralio.features.jalnolio.impl.presentation.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.dialog.binding2.JalnoLioWelcomeBinding
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import javax.inject.Inject
import viewbinding.bindingInflaters
import welcomeviewmodel.WelcomeViewModel

internal class WelcomeDialog : DaggerViewBindingBottomSheetFragment<JalnoLioWelcomeBinding>(
    // Inflaters are cached per binding class; the binding's inflate method is looked up reflectively
    bindingInflaters.getOrPut(JalnoLioWelcomeBinding::class.java) {
        /**
         * Same reflective, once-per-class lookup of the static `inflate` method as the other
         * binding fragments.
         */
        val inflateMethod = JalnoLioWelcomeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> JalnoLioWelcomeBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as JalnoLioWelcomeBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> JalnoLioWelcomeBinding
) {

    @Inject
    lateinit var presenterFactory: MapViewModelFactory

    private val viewModel: WelcomeViewModel by viewModels { presenterFactory }

    // Button state and dialog cancelability are switched together, so a loading sheet offers no
    // way out until loading ends.
    private fun setLoading(loading: Boolean) {
        with(requireBinding()) {
            okButton.setLoaderVisible(loading)
            okButton.isEnabled = !loading
            cancelButton.isEnabled = !loading
        }
        // Blocks dismissal by the back button and by touching outside the sheet.
        requireDialog().setCancelable(!loading)
    }

    private fun setStartTutorialState(state: StartTutorialState) {
        // Any state other than `Loading` counts as not loading, so the buttons come back on.
        setLoading(state is StartTutorialState.Loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects only the latest state, so stale states are dropped.
        collectLatestInScope(viewModel.uiState, ::setStartTutorialState)

        requireBinding().cancelButton.setOnClickListener { dismiss() }

        requireBinding().okButton.setOnClickListener {
            // The fragment does not dismiss itself here; the loading state is driven only by what
            // the view model emits.
            viewModel.startTutorial()
        }
    }
}
