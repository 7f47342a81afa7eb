/*
 * Shows a five-star rating screen whose star and submit clicks are forwarded to RateAppViewModel,
 * while the view model's flows drive each star icon, the description text and the submit button's
 * visibility. All collections are tied to viewLifecycleOwner and skip null values, so nothing is
 * drawn until the view model emits a state. The enter transition is postponed at the start of
 * onViewCreated and is released only after the bindings are set up and the root view has been laid
 * out.
 */
package com.miralio.features.rateapp.impl.presentation.rate.view

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectLatestIn
import com.miralio.features.rateapp.impl.databinding.FragmentRateAppBinding
import com.miralio.features.rateapp.impl.presentation.rate.models.StarButtonState
import com.miralio.features.rateapp.impl.presentation.rate.models.SubmitButtonState
import com.miralio.features.rateapp.impl.presentation.rate.viewmodel.RateAppViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class RateAppFragment : DaggerViewBindingFragment<FragmentRateAppBinding>(
    { inflater, parent -> FragmentRateAppBinding.inflate(inflater, parent, false) }
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Created lazily on first access through the injected factory, so viewModelFactory must be set
    // before viewModel is first read.
    private val viewModel by viewModels<RateAppViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the view has its final size.
        postponeEnterTransition()

        // The bottom system bar inset is added to the padding once, so repeated dispatches do not
        // stack it.
        var isApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            if (!isApplied) {
                isApplied = true
                // For example, a layout bottom padding of 16 px and a system bar inset of 48 px
                // give 64 px; without the flag, a second dispatch would make it 112 px.
                root.updatePadding(bottom = root.paddingBottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            }
            // The insets are returned unconsumed, so the root's children still receive them.
            insets
        }

        with(binding) {
            // Each star view calls its own numbered view model handler, and the fragment keeps no
            // rating state of its own.
            start1View.setOnClickListener { viewModel.onRateButton1() }
            start2View.setOnClickListener { viewModel.onRateButton2() }
            start3View.setOnClickListener { viewModel.onRateButton3() }
            start4View.setOnClickListener { viewModel.onRateButton4() }
            start5View.setOnClickListener { viewModel.onRateButton5() }
            submitButton.setOnClickListener { viewModel.onSubmitButtonClicked() }
        }

        bindStar(viewModel.rateButton1, binding.start1View)
        bindStar(viewModel.rateButton2, binding.start2View)
        bindStar(viewModel.rateButton3, binding.start3View)
        bindStar(viewModel.rateButton4, binding.start4View)
        bindStar(viewModel.rateButton5, binding.start5View)
        viewModel.descriptionState.filterNotNull().launchAndCollectLatestIn(viewLifecycleOwner) { state ->
            binding.starDescription.setText(state.title)
        }
        viewModel.submitButtonState.filterNotNull().launchAndCollectLatestIn(viewLifecycleOwner) { state ->
            binding.submitButton.isVisible = state is SubmitButtonState.SubmitState
        }

        // A view that is laid out with no pending layout has its final size, so the transition
        // starts now; otherwise it waits for the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
        } else {
            view.doOnNextLayout { startPostponedEnterTransition() }
        }
    }

    // Redraws the given button's icon for each non-null state in the flow, collected against the
    // view lifecycle.
    private fun bindStar(state: kotlinx.coroutines.flow.Flow<StarButtonState?>, button: IconButton) {
        state.filterNotNull().launchAndCollectLatestIn(viewLifecycleOwner) { bindIcon(this@RateAppFragment, button, it) }
    }

    companion object {

        @JvmStatic
        fun bindIcon(view: RateAppFragment, button: IconButton, state: StarButtonState) {
            val context = view.requireContext()
            val iconDrawable = Drawable(context, state.icon)
            button.setIcon(iconDrawable)
        }
    }
}
