/*
 * Gives full-screen execution-mode flows the same base as the dialog variant, but extends
 * DaggerViewBindingFragment instead. The constructor's inflater comes from a cache shared with
 * that variant, so reflection runs at most once per process per binding class unless the map entry
 * is removed. Order matters: super.onCreate runs before the router holder is registered as a
 * lifecycle observer, and the initial screen is opened only after super.onViewCreated.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.account.executionmode.impl.databinding.FeatureAccountExecutionModeFragmentFlowBinding
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

// Returns the cached inflater for the flow binding, creating and caching a reflective one if absent.
private fun flowBindingInflater(): (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentFlowBinding {
    // A hit returns the stored lambda; the unchecked cast holds because only this helper and its
    // twin store under this key.
    val cached = Binding.inflaters[FeatureAccountExecutionModeFragmentFlowBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentFlowBinding
    }
    val method = FeatureAccountExecutionModeFragmentFlowBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    val inflate: (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentFlowBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FeatureAccountExecutionModeFragmentFlowBinding
    }
    // Storing the lambda means later instances skip the reflective method lookup.
    Binding.inflaters[FeatureAccountExecutionModeFragmentFlowBinding::class.java] = inflate
    return inflate
}

abstract class BaseExecutionModeFlowFragment :
    DaggerViewBindingFragment<FeatureAccountExecutionModeFragmentFlowBinding>(
        flowBindingInflater()
    ), BackButtonListener {

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Subclasses supply the router; it is read in onViewCreated, so it must be usable by then.
     */
    abstract val router: BaseFlowRouter

    val routerHolder: RouterHolder get() = routerProvider.getHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state means the flow is being restored, so its first screen is not opened again.
        if (savedInstanceState == null) {
            router.openInitialScreen()
        }
    }

}
