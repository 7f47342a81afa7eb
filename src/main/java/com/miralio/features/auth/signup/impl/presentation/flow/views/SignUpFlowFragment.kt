/*
 * Hosts the sign-up flow in a layout inflated through a cached reflective view-binding inflater.
 * In onCreate it registers the injected NavigatorLifecycleObserver on the fragment lifecycle. In
 * onViewCreated it reads the lazy SignUpViewModel, so the view model is built from the injected
 * MapViewModelFactory at that point.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.navigation.api.BackButtonListener
import bindings.ViewBindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.base3.MapViewModelFactory
import navigation.NavigatorLifecycleObserver
import app.binding5.SignUpFragmentFlowBinding
import app.coroutines3.SignUpViewModel
import javax.inject.Inject

internal class SignUpFlowFragment : DaggerViewBindingFragment<SignUpFragmentFlowBinding>(bindingInflater<SignUpFragmentFlowBinding>()), BackButtonListener {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Lazy, so the factory is first read in onViewCreated rather than at construction.
     */
    private val signUpViewModel: SignUpViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var routerHolder: NavigatorLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance. Under androidx Lifecycle, an observer added here is
        // brought up to the current state and then receives every later event.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model together with the view
        signUpViewModel
    }
}

// Resolves the binding's static inflate(inflater, parent, attachToParent) method once per binding class and caches it
private inline fun <reified B : Any> bindingInflater(): (LayoutInflater, ViewGroup?) -> B {
    // The cache is shared with the other helper copies through ViewBindingInflaters.cache, keyed
    // by class. For example, SignUpFragmentFlowBinding is looked up only on its first use.
    val cache = ViewBindingInflaters.cache
    val cached = cache[B::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> B
    }
    // Needs a public static inflate(LayoutInflater, ViewGroup, boolean) on B, or getMethod throws
    // NoSuchMethodException.
    val method = B::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    val inflater: (LayoutInflater, ViewGroup?) -> B = { layoutInflater, container ->
        method.invoke(null, layoutInflater, container, false) as B
    }
    cache[B::class.java] = inflater
    return inflater
}
