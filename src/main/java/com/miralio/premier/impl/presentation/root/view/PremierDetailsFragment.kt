/*
 * Fragment for the premier details screen. It forwards every user action from
 * PremierDetailsRootView to PremierDetailsViewModel and renders the view model's screen state back
 * into that view. It also postpones its enter transition until the view has been laid out.
 * newInstance packs the progress and origin into the arguments. The fragment itself does not read
 * them back.
 */
package com.miralio.premier.impl.presentation.root.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.features.premier.impl.databinding.FragmentPremierDetailsBinding
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.root.viewmodel.PremierDetailsViewModel
import javax.inject.Inject

internal class PremierDetailsFragment : DaggerViewBindingFragment<FragmentPremierDetailsBinding>({ layoutInflater, parent ->
    FragmentPremierDetailsBinding.inflate(layoutInflater, parent, false)
}) {

    // Lazy, so it is safe to declare this before the injected factory, as long as it is first used
    // after injection.
    private val viewModel by viewModels<PremierDetailsViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var alertNotification: AlertNotification

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Postponing keeps the enter transition from running before the view has measured content.
        // One of the two branches below restarts it.
        postponeEnterTransition()

        // Every callback must be registered before the state flow starts rendering, so early
        // clicks reach the view model.
        binding.root.apply {
            setOnCallbackClicked { viewModel.onCallbackClicked() }
            setOnConverterClicked { viewModel.onConverterButtonClicked() }
            setOnBackButtonClicked(viewModel::onBackButtonClicked)
            setOnBenefitsButtonClicked(viewModel::onBenefitsClicked)
            setOnPageSelected(viewModel::onPageSelected)
            setOnQualificationCriteriaDescriptionClicked(viewModel::onQualificationCriteriaDescriptionClicked)
            // The view passes a ReportListUiItem, and only its payload goes to the view model.
            setOnReportButtonClicked { viewModel.onReportButtonClicked(it.payload) }
        }
        // Both flows are collected with this fragment as owner; the screen state drives rendering
        // and alerts are shown through alertNotification.
        viewModel.getScreenStateFlow().launchAndCollectIn(this) { binding.root.render(it) }
        // Null alerts are ignored, so only non-null values reach alertNotification.
        viewModel.getAlertsMutableFlow().launchAndCollectIn(this) { alert -> alert?.let { alertNotification.showAlert(it) } }
        // If layout is already done and nothing is pending, the transition can start now.
        // Otherwise it waits for the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
        } else {
            view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> startPostponedEnterTransition() }
        }
    }

    // endregion

    companion object {
        /**
         * Both values go into the arguments under the keys "progress" and "origin".
         */
        fun newInstance(premierProgress: PremierProgress, origin: Origin): PremierDetailsFragment =
            PremierDetailsFragment().apply {
                arguments = bundleOf("progress" to premierProgress, "origin" to origin)
            }
    }
}
