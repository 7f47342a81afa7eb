/*
 * Acts as the container for the entry flow's nested screens: its view is a full-size FrameLayout
 * holding one FragmentContainerView with a generated id. It attaches the injected navigator
 * observer to the fragment lifecycle in onCreate. In onViewCreated it registers callbacks on the
 * view lifecycle and collects SplashViewModel effects. EntryActivity reaches the same view model
 * to forward new intents.
 */
package com.miralio.features.entry.impl.presentation.flow.views

import app.dispatch.ActionHandler
import app.dispatch.DispatchLambda2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import com.miralio.navigation.api.BackButtonListener
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.flow.suspend.SplashViewModel
import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectIn
import javax.inject.Inject
import navigation.NavigatorLifecycleObserver
import app.tasks.StartupTaskCoroutine
import com.miralio.core.utils.doOnCreate
import app.theme5.LifecycleCallback
import app.base3.MapViewModelFactory

class EntryFlowFragment : DaggerBaseFragment(), BackButtonListener {

    companion object {
        /**
         * Generated once per process, so every instance uses the same id for its inner container.
         */
        @JvmField
        val containerId = View.generateViewId()
    }

    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var routerHolder: NavigatorLifecycleObserver

    val viewModel by viewModels<SplashViewModel>(
        factoryProducer = { viewModelFactory },
        ownerProducer = { this }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment's lifecycle rather than the view's, so it spans view recreations.
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(FragmentContainerView(context).apply {
                id = containerId
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        viewLifecycleOwner.lifecycle.doOnCreate(ActionHandler(10, this))
        LifecycleCallback(viewLifecycleOwner.lifecycle, DispatchLambda2(9, activity, this), 5)
        // Collection is tied to viewLifecycleOwner with the STARTED state rather than to the
        // fragment, so it ends with the view.
        viewModel.effects.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED, StartupTaskCoroutine(this, null, 4))
    }
}
