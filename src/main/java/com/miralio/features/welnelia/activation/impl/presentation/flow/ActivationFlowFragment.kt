package com.miralio.features.welnelia.activation.impl.presentation.flow

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import app.crypto2.hasNoChildFragments
import navigation.NavigatorLifecycleObserver
import observers.observeViewLifecycle
import routing.ActivationRouter
import scenarios.ActivationFlow
import javax.inject.Inject

class ActivationFlowFragment : DaggerBaseDialogFragment() {

    @Inject
    lateinit var router: ActivationRouter

    @Inject
    lateinit var routerHolder: NavigatorLifecycleObserver

    /**
     * This is null when arguments or the "origin" entry are missing. Below API 33 it is also null
     * when the value is not an Origin.
     */
    @Suppress("DEPRECATION")
    val origin: Origin?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("origin", Origin::class.java)
            } else {
                it.getSerializable("origin") as? Origin
            }
        }

    init {
        // This runs in init so the observer is in place before any lifecycle event.
        observeViewLifecycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The router holder is added in onCreate, once the injected fields are available.
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(inflater.context).apply { id = CONTAINER_ID }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The router starts the flow only for a fresh fragment. After recreation the restored
        // child screen is kept.
        if (hasNoChildFragments()) {
            val source = arguments
                ?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable("activation_flow", ActivationFlow::class.java)
                    } else {
                        it.getSerializable("activation_flow") as? ActivationFlow
                    }
                }
                ?: ActivationFlow.NotVerifiedDevice

            router.introduction(source)
        }
    }

    companion object {
        internal val CONTAINER_ID = View.generateViewId()
    }
}
