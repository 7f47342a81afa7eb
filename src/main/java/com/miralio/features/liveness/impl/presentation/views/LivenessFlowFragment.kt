/*
 * Hosts the liveness navigation in one FragmentContainerView and works with an injected router and
 * an injected NavigatorLifecycleObserver. onCreate registers the observer on this fragment's
 * lifecycle before any view exists. onViewCreated then publishes the "LIVENESS" screen key through
 * the router's navigator, but only when the container has no child yet.
 */
package com.miralio.features.liveness.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.navigation.api.BackButtonListener
import com.miralio.core.presentation.di.DaggerBaseFragment
import common.screenKey
import app.crypto2.hasNoChildFragments
import javax.inject.Inject
import app.liveness.ChatDependencies
import navigation.NavigatorLifecycleObserver

class LivenessFlowFragment : DaggerBaseFragment(), BackButtonListener {

    @Inject
    lateinit var router: ChatDependencies

    @Inject
    lateinit var routerHolder: NavigatorLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered in onCreate, so it is tied to the lifecycle before
        // onViewCreated publishes the first screen.
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = Unit.run {
        val context = inflater.context
        FragmentContainerView(context).apply { id = containerId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the existing child, so nothing is
        // published and no duplicate screen is stacked.
        if (hasNoChildFragments()) {
            router.navigator.publish(screenKey("LIVENESS")) { }
        }
    }

    companion object {
        @JvmField
        val containerId = View.generateViewId()
    }
}
