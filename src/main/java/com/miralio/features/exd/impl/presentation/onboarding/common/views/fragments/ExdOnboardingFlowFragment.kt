/*
 * Hosts an onboarding flow inside a full-size FragmentContainerView. The origin read from the
 * arguments feeds OnboardingFlowSupplier, and that flow is wrapped in a
 * NavigatorLifecycleObserver. The observer is registered in onCreate with a
 * LifecyclePropagationObserver. Once the view exists, the router from ExdRouterProvider is bound.
 * On first creation only, a landing popup is registered through a handler view model that may be
 * shared with the grandparent fragment.
 */
package com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments

import navigation.NavigatorLifecycleObserver
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.features.exd.impl.presentation.common.router.ExdRouterProvider
import app.scope.LifecyclePropagationObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.popup.model.ExdOrigin
import app.pdfviewer.GeneratedViewId
import exd.landing.ExdLandingPopupHandler
import onboardingflow.OnboardingFlowSupplier
import app.crypto2.bindRouter
import app.crypto2.isFirstCreation
import com.miralio.core.presentation.mvvm.ViewModelFactory
import w81.BackPressAware

/**
 * Hosts the onboarding screens flow in a child fragment container.
 */
class ExdOnboardingFlowFragment : DaggerBaseFragment(), BackPressAware {

    @Inject
    lateinit var routerProvider: ExdRouterProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, but first forced in onCreate through lifecycleObserver and flow, so the arguments must
     * carry "KEY_ORIGIN" by then.
     */
    private val origin by lazy { readOrigin() }

    private val flow by lazy { OnboardingFlowSupplier(this, origin) }

    /**
     * The owner is the grandparent fragment when there is one, otherwise this fragment. With a
     * grandparent, the handler outlives this fragment and is shared with anything else scoped to
     * that owner.
     */
    private val popupHandler by viewModels<ExdLandingPopupHandler>(
        ownerProducer = {
            parentFragment?.parentFragment ?: this
        },
        factoryProducer = {
            viewModelFactory
        },
    )

    private val lifecycleObserver by lazy { NavigatorLifecycleObserver(flow, this) }

    /**
     * On API 33 and above, the typed getSerializable is used. Below that, a safe cast turns a
     * value of the wrong type into null. Either way, the !! throws when no usable origin is
     * present.
     */
    private fun readOrigin(): ExdOrigin {
        val bundle = requireArguments()
        val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("KEY_ORIGIN", ExdOrigin::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("KEY_ORIGIN") as? ExdOrigin
        }
        return origin!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer here forces the lazy chain of observer, flow and origin during
        // onCreate.
        lifecycle.addObserver(lifecycleObserver)
        lifecycle.addObserver(LifecyclePropagationObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentContainerView(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // The container needs a view id so child fragments can be placed into it and restored.
        id = GeneratedViewId.viewId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val router = routerProvider.getRouter()
        bindRouter { router }
        // Registration is skipped whenever isFirstCreation() is false. The work runs in the
        // handler's own scope on the io dispatcher, with the handler's exceptionHandler added to
        // the context.
        if (isFirstCreation()) {
            popupHandler.run {
                val dispatcher = dispatchers.io()
                viewModelScope.launch(exceptionHandler() + dispatcher) {
                    registerLandingPopup()
                }
            }
        }
    }
}
