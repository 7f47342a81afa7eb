package com.miralio.performance.presentation.benefits.profile.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.performance.impl.databinding.FeaturePerformanceTradingSavingsFragmentFlowBinding
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouter
import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouterProvider
import com.miralio.features.performance.impl.presentation.benefits.profile.viewmodels.ProfileTradingSavingsViewModel
import javax.inject.Inject

/**
 * Flow fragment that inflates its layout through a cached reflective binding inflater, receives
 * its router, router provider and view-model factory by injection, and opens the first screen of
 * the flow through the view model.
 */
class ProfileTradingSavingsFlowFragment :
    DaggerViewBindingFragment<FeaturePerformanceTradingSavingsFragmentFlowBinding>(
        // Reuses the cached reflective inflater for the binding class, creating and caching it on first use
        (
            Binding.inflaters[FeaturePerformanceTradingSavingsFragmentFlowBinding::class.java]
                ?: run {
                    /**
                     * Looks up the static inflate(LayoutInflater, ViewGroup, boolean) that every
                     * generated view binding class declares; the boolean is the attachToParent
                     * flag.
                     */
                    val method = FeaturePerformanceTradingSavingsFragmentFlowBinding::class.java.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                    /**
                     * Always passes attachToParent as false, so the returned root view is not
                     * added to the parent here.
                     */
                    val inflater: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, parent ->
                        method.invoke(null, layoutInflater, parent, false) as FeaturePerformanceTradingSavingsFragmentFlowBinding
                    }
                    /**
                     * Stores the inflater in the shared Binding.inflaters map keyed by binding
                     * class, so later instances skip the getMethod lookup.
                     */
                    Binding.inflaters[FeaturePerformanceTradingSavingsFragmentFlowBinding::class.java] = inflater
                    inflater
                }
            ) as (LayoutInflater, ViewGroup?) -> FeaturePerformanceTradingSavingsFragmentFlowBinding,
    ),
    BackButtonListener {
    @Inject
    internal lateinit var router: ProfileTradingSavingsRouter

    @Inject
    internal lateinit var routerProvider: ProfileTradingSavingsRouterProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: ProfileTradingSavingsViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )
    // Evaluated on every access by asking routerProvider, so it needs routerProvider to be
    // injected first or the lateinit access throws.
    val routerHolder: RouterHolder get() = routerProvider.getHolder()

    val benefitType: BenefitType
        get() {
            val bundle = requireArguments()
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, which yields null for a value of another type.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(KEY_BENEFIT_TYPE, BenefitType::class.java)
            } else {
                bundle.getSerializable(KEY_BENEFIT_TYPE) as? BenefitType
            }
            // Throws a NullPointerException when the argument is missing or not a BenefitType, so
            // the fragment should be built through newInstance.
            return serializable!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the holder as a lifecycle observer.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null savedInstanceState means a fresh fragment, so the initial screen is opened once
        // and not again when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            viewModel.openInitialScreen()
        }
    }

    companion object {
        private const val KEY_BENEFIT_TYPE = "KEY_BENEFIT_TYPE"

        fun newInstance(benefitType: BenefitType): Fragment {
            return ProfileTradingSavingsFlowFragment()
                .apply {
                    // Stores the benefit type under KEY_BENEFIT_TYPE, the same key the benefitType
                    // getter reads.
                    arguments = bundleOf(KEY_BENEFIT_TYPE to benefitType)
                }
        }
    }
}
