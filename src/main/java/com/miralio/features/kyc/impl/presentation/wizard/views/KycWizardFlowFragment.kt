/*
 * Picks the first screen of the KYC flow from the entry point stored in the fragment arguments.
 * startFlow reads it through getEntryPoint, and the injected KycRouter's navigator then switches
 * to the wizard screen or the onboarding wizard screen. The container's FlowRouter comes from the
 * RouterProvider factory keyed by KycRouterKey.
 */
package com.miralio.features.kyc.impl.presentation.wizard.views

import android.os.Build
import android.os.Parcelable
import android.view.View
import com.miralio.commons.screen.fragment.FragmentFlow
import entry.KycEntryPoint
import entry.OnboardingEntryPoint
import entry.WizardEntryPoint
import javax.inject.Inject
import navigation.FlowRouter
import routing.KycRouter
import routing.KycRouterKey
import routing.RouterProvider

internal class KycWizardFlowFragment : FragmentFlow() {

    companion object {
        /**
         * generateViewId runs once, when the companion loads, so all instances share one container
         * id for the process.
         */
        @JvmField
        val containerId = View.generateViewId()
    }

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var router: KycRouter

    override fun getContainerId() = containerId

    override fun createRouter(): FlowRouter {
        return routerProvider.factory.create(KycRouterKey)
    }

    override fun startFlow() {
        // Any other KycEntryPoint type matches no branch, so no screen is started.
        when (getEntryPoint()) {
            is WizardEntryPoint -> router.navigator().switchTo("KYC_WIZARD") { KycWizardFragment() }
            is OnboardingEntryPoint -> router.navigator().switchTo("KYC_WIZARD_ONBOARDING") { KycWizardOnboardingFragment() }
        }
    }

    fun getEntryPoint(): KycEntryPoint {
        val bundle = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("ENTRY_POINT_KEY", KycEntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("ENTRY_POINT_KEY")
        }
        // requireArguments throws if no arguments were set, and !! throws if nothing is stored
        // under ENTRY_POINT_KEY, so the entry point must be put there before startFlow runs.
        return parcelable!! as KycEntryPoint
    }

}
