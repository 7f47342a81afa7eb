package com.miralio.premier.impl.presentation.root.view

import analytics.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bindinginflation.bindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import featureflags.FeatureFlagsProvider
import lifecycleflow.launchAndCollectIn
import app.premier.binding.PremierDetailsBinding
import app.coroutine.flow.PremierViewModel
import premiernavigation.PremierRouter
import com.miralio.core.presentation.mvvm.ViewModelFactory

class PremierDetailsFragment : DaggerViewBindingFragment<PremierDetailsBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    run {
        val cachedInflater = bindingInflaters[PremierDetailsBinding::class.java]
        if (cachedInflater != null) {
            @Suppress("UNCHECKED_CAST")
            cachedInflater as (LayoutInflater, ViewGroup?) -> PremierDetailsBinding
        } else {
            val inflateMethod = PremierDetailsBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> PremierDetailsBinding = { layoutInflater, parent ->
                inflateMethod.invoke(null, layoutInflater, parent, false) as PremierDetailsBinding
            }
            bindingInflaters[PremierDetailsBinding::class.java] = inflate
            inflate
        }
    },
) {

    // Created lazily, so viewModelFactory must be injected before onViewCreated first touches
    // viewModel.
    private val viewModel by viewModels<PremierViewModel> { viewModelFactory }
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var router: PremierRouter
    lateinit var featureFlags: FeatureFlagsProvider
    lateinit var eventTracker: EventTracker

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Held until the view has been laid out, so the enter transition starts from final
        // positions.
        postponeEnterTransition()

        requireBinding().root.apply {
            setOnCallbackClicked(viewModel::onCallbackClick)
            setOnConverterClicked(viewModel::onConverterClick)
            setOnBackButtonClicked(viewModel::onBackButtonClick)
            setOnBenefitsButtonClicked(viewModel::onBenefitsButtonClick)
            setOnPageSelected(viewModel::onPageSelected)
            setOnQualificationCriteriaDescriptionClicked(viewModel::onQualificationCriteriaDescriptionClick)
            setOnReportButtonClicked(viewModel::onEvreNorButtonClick)
        }
        // Both flows are collected with this fragment as owner; itemsState drives rendering and
        // alerts are shown through router.
        launchAndCollectIn(this, viewModel.itemsState, requireBinding().root::render)
        launchAndCollectIn(this, viewModel.alerts) { router.show(it) }
        // Already laid out with no pending layout means no further layout pass is due, so the
        // transition starts now.
        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
        } else {
            // Otherwise the transition starts once the next layout pass reports a change.
            view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> startPostponedEnterTransition() }
        }
    }

    // endregion
}
