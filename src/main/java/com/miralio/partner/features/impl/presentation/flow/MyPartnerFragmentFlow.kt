/*
 * Hosts the partner feature in one FragmentContainerView created in code, and seeds it with
 * MyPartnerFragment as the root screen. In onAttach it adds a navigator observer for the
 * FeatureTagImpl tag to the fragment lifecycle. In onViewCreated it asks the router behind
 * partnerRouter.target for a new root MY_PARTNER screen, but only while hasNoChildFragments() is
 * true.
 */
package com.miralio.partner.features.impl.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.partner.features.impl.presentation.mypartner.view.MyPartnerFragment
import dagger.android.support.DaggerFragment
import app.crypto2.hasNoChildFragments
import app.dispatch15.MultiHandler
import javax.inject.Inject
import com.miralio.navigation.api.BackButtonListener
import app.navigation3.FeatureTagImpl
import app.navigation3.NavigationHolder
import screens.transitionXName

public class MyPartnerFragmentFlow : DaggerFragment(), BackButtonListener {

    @Inject
    lateinit var routerProvider: NavigationHolder

    @Inject
    lateinit var partnerRouter: MultiHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach, before any view exists, so the observer follows the fragment's
        // own lifecycle rather than the view lifecycle.
        lifecycle.addObserver(routerProvider.navigationProvider.forTag(FeatureTagImpl()).navigatorObserver())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentContainerView(requireActivity()).apply { id = containerId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast of partnerRouter.target to NavigationHolder throws ClassCastException if target
        // holds any other type.
        if (this.hasNoChildFragments()) {
            (partnerRouter.target as NavigationHolder).navigationProvider.forTag(FeatureTagImpl()).router().newRootScreen(transitionXName("MY_PARTNER"),
                { MyPartnerFragment() })
        }
    }

    public companion object {

        /**
         * The id is generated once, when the companion is first used, and is then shared by every
         * instance. It comes from View.generateViewId, so it cannot clash with the ids of layout
         * resources.
         */
        public val containerId: Int = View.generateViewId()
    }
}
