/*
 * Hosts the KYC flow: it reads the entry point that callers put into the fragment arguments and,
 * once the flow is ready, navigates to the route that matches the entry point's type. The router
 * comes from the injected provider, and the container id is generated once for the whole process.
 */
package com.miralio.features.kyc.impl.presentation.flow.view

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.miralio.commons.screen.fragment.FragmentFlow
import javax.inject.Inject
import kycentry.KycEntryPoint
import kycentry.OnboardingEntryPoint
import kycentry.StepperEntryPoint
import kycentry.WizardEntryPoint
import dalravel.DalraVelTag
import dalravel.ProviderHolder
import app.navigation.viewmodel.RouterViewModel
import routes.route
import app.feature.FeatureScope
import com.miralio.core.presentation.mvvm.ViewModelFactory

internal class KycFlowFragment : FragmentFlow() {

    private val viewModel: RouterViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var routerProvider: ProviderHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Looks the router up in the injected provider under DalraVelTag, so routerProvider must
     * already be injected when the flow asks for it.
     */
    override fun getFlowRouter(): FeatureScope? {
        return routerProvider
            .provider
            .get(DalraVelTag)
    }

    override fun getContainerId(): Int {
        return containerId
    }

    /**
     * The when is used as a statement, so an entry point of any type other than the three listed
     * leads to no navigation at all.
     */
    override fun onFlowReady() {
        val entryPoint = getEntryPoint()
        val navigator = viewModel.navigator
        // Opens the KYC screen that matches the entry point
        when (entryPoint) {
            is OnboardingEntryPoint -> navigator.navController().navigate(route("KYC_WIZARD_ONBOARDING")) {}
            is StepperEntryPoint -> navigator.navController().navigate(route("KYC_WIZARD_STEPPER")) {}
            is WizardEntryPoint -> navigator.navController().navigate(route("KYC_WIZARD")) {}
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments. A missing ENTRY_POINT_KEY value
     * fails at the !! with a NullPointerException.
     */
    private fun getEntryPoint(): KycEntryPoint {
        val bundle = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used. Older releases fall back to the deprecated
            // untyped call, and the cast below checks the type.
            bundle.getParcelable("ENTRY_POINT_KEY", KycEntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("ENTRY_POINT_KEY")
        }
        return parcelable!! as KycEntryPoint
    }

    private companion object {
        /**
         * Generated once, when the companion is first used, so every instance of this fragment in
         * the process returns the same container id.
         */
        val containerId = View.generateViewId()
    }
}
