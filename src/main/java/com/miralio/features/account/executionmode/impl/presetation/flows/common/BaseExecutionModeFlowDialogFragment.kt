/*
 * Provides the abstract dialog base for execution-mode flows, inflating the shared flow layout
 * binding, receiving an injected router provider and view model factory, and starting the flow.
 * The binding inflater is looked up once per binding class in the shared Binding.inflaters map,
 * falling back to a reflective call of the static inflate method. On creation the router holder is
 * attached to the lifecycle; once the view exists, the subclass's router opens the first screen
 * only on a fresh start.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.account.executionmode.impl.databinding.FeatureAccountExecutionModeFragmentFlowBinding
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import javax.inject.Inject

// Returns the cached inflater for the flow binding, creating and caching a reflective one if absent.
private fun flowBindingInflater(): (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentFlowBinding {
    // The same key is written by the identical helper in BaseExecutionModeFlowFragment, so
    // whichever runs first fills the cache for both.
    val cached = Binding.inflaters[FeatureAccountExecutionModeFragmentFlowBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentFlowBinding
    }
    // Boolean::class.javaPrimitiveType matches the primitive boolean parameter; getMethod throws
    // NoSuchMethodException if no such signature exists.
    val method = FeatureAccountExecutionModeFragmentFlowBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static; passing false leaves the inflated view
    // unattached to the group.
    val inflate: (LayoutInflater, ViewGroup?) -> FeatureAccountExecutionModeFragmentFlowBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FeatureAccountExecutionModeFragmentFlowBinding
    }
    Binding.inflaters[FeatureAccountExecutionModeFragmentFlowBinding::class.java] = inflate
    return inflate
}

abstract class BaseExecutionModeFlowDialogFragment :
    DaggerViewBindingDialogFragment<FeatureAccountExecutionModeFragmentFlowBinding>(
        flowBindingInflater()
    ), BackButtonListener {

    @Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    abstract val router: BaseFlowRouter

    /**
     * Each read calls getHolder again instead of storing the result.
     */
    val routerHolder: RouterHolder get() = routerProvider.getHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading routerHolder needs routerProvider already injected; an unset lateinit throws
        // UninitializedPropertyAccessException.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle marks first creation; skipping the call on recreation stops the first
        // screen being opened a second time.
        if (savedInstanceState == null) {
            router.openInitialScreen()
        }
    }

}
