package com.miralio.commons.screen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentContainerView
import com.miralio.navigation.api.BackButtonListener
import com.miralio.core.utils.hasNoChildren
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.navigation.api.NavigationFactory

/**
 * This fragment should be used as base container fragment for navigation flows.
 */
abstract class FragmentFlow() : DaggerBaseFragment(), BackButtonListener {

    @IdRes abstract fun getContainerId(): Int

    abstract fun getFlowRouter(): NavigationFactory

    /**
     * Called from [onViewCreated] while the flow holds no child fragment yet.
     */
    abstract fun onFlowReady()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The navigation observer is added at attach, before onCreate, so it receives the
        // fragment's lifecycle events from creation on.
        lifecycle.addObserver(getFlowRouter().createRouterHolder())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireActivity()).also {
        // The flow's content is only a container with this id. Child screens are placed into it by
        // getContainerId.
        it.id = getContainerId()
    }

    /**
     * Overrides must call super, or onFlowReady never runs.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onFlowReady runs only while no child fragment exists, not when the flow's fragments are
        // restored.
        if (hasNoChildren()) {
            onFlowReady()
        }
    }
}
