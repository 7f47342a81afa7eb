/*
 * Hosts the VPS screen in a full-size child container. onCreate registers a navigator lifecycle
 * observer, and onCreateView builds a FragmentContainerView that carries the VpsContainer view id.
 * onViewCreated then asks the injected router to add a VpsFragment under the "VPS" key, but only
 * when hasNoChildFragments holds.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseFragment
import fragmentstate.hasNoChildFragments
import javax.inject.Inject
import navigation.BackPressAware
import navigation.NavigatorLifecycleObserver
import vpscontainer.VpsContainer
import com.miralio.navigation.api.BaseRouterProvider

class VpsFlowFragment : DaggerBaseFragment(), BackPressAware {

    @Inject
    internal lateinit var routerProvider: BaseRouterProvider

    /**
     * Lazy, so the observer is first built inside onCreate, where the fragment registers it on its
     * own lifecycle.
     */
    private val lifecycleObserver: NavigatorLifecycleObserver by lazy {
        NavigatorLifecycleObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContainerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // fails early when the router provider has not been injected yet
            routerProvider
            // Every instance of this container reuses the same id from VpsContainer rather than a
            // generated one.
            id = VpsContainer.viewId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment manager restores child fragments after recreation, so adding one
        // unconditionally would stack a second VpsFragment on top of the restored one.
        if (hasNoChildFragments()) {
            routerProvider.getRouter().addFragment("VPS") { VpsFragment() }
        }
    }
}
