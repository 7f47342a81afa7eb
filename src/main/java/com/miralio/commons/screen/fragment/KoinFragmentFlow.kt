/*
 * Flow fragment whose only view is a FragmentContainerView, into which child screens are placed
 * through a ContainerRouter registered in this fragment's scope. The container id is written to
 * the saved-state bundle, so after recreation the router and the restored child fragments target
 * the same container. openInitialScreen runs only when no child fragment exists yet, which keeps
 * restored screens in place.
 */
package com.miralio.commons.screen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import koin.ContainerRouter
import com.miralio.navigation.api.Router
import observer.FlowLifecycleObserver

abstract class KoinFragmentFlow : KoinBaseFragment() {

    var containerId: Int = 0
    val lifecycleObserverLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FlowLifecycleObserver(this) }

    abstract fun openInitialScreen()

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because the scope that m() returns is set up in
        // KoinBaseFragment.onCreate.
        super.onCreate(savedInstanceState)

        // A fresh start gets a newly generated id, and a restore reuses the saved one so the
        // restored child fragments find their container again.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: View.generateViewId()

        val scope = m()
        val router = ContainerRouter(containerId)
        val secondaryTypes = listOf(Router::class)
        // Declares the router in the scope, also under its secondary type
        val declaration = a02.h_2(scope, router, secondaryTypes, 4)
        // Locks on the scope object while the router declaration is added to it.
        synchronized(scope) {
            declaration.invoke()
        }

        // The lazy property returns the same observer every time, so each onCreate adds that one
        // instance.
        lifecycle.addObserver(lifecycleObserverLazy.value)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container's id has to equal containerId, because ContainerRouter was built with that
        // id.
        return FragmentContainerView(inflater.context).apply { id = containerId }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After a restore the child manager already holds fragments, so the initial screen is not
        // opened a second time.
        val isFragmentOpened = childFragmentManager.fragments.isNotEmpty()

        if (!isFragmentOpened) {
            openInitialScreen()
        }
    }

    companion object {
        private const val KEY_CONTAINER_ID = "container_id"
    }
}
