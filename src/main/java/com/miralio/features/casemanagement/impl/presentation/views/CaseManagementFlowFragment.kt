package com.miralio.features.casemanagement.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import databinding.CaseManagementFlowBinding
import app.crypto2.FragmentUtils
import javax.inject.Inject
import navigation.NavigatorLifecycleObserver
import app.ui.callbacks.AppNavigator
import app.util4.SessionHolder
import app.compose5.UiHelpers

class CaseManagementFlowFragment :
    DaggerViewBindingFragment<CaseManagementFlowBinding>(flowBindingInflater()) {

    @Inject
    lateinit var router: SessionHolder

    @Inject
    lateinit var routerHolder: NavigatorLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the navigator holder follow this fragment's lifecycle.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the web page only on first creation, because restored children are reused.
        // router.primary must be an AppNavigator, or the cast throws.
        if (FragmentUtils.hasNoChildFragments(this)) {
            (router.primary as AppNavigator).addFragment(
                UiHelpers.transitionXName("WEB_FRAGMENT")
            ) { CaseManagementWebFragment() }
        }
    }
}

// Looks up the binding's static inflate method once and caches the wrapping function per binding class.
private fun flowBindingInflater(): (LayoutInflater, ViewGroup?) -> CaseManagementFlowBinding {
    val cache = BindingInflaters.cache
    val cached = cache[CaseManagementFlowBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> CaseManagementFlowBinding
    }
    // Finds the binding's static "a"(LayoutInflater, ViewGroup, boolean) by reflection. getMethod
    // throws if no such method exists.
    val method = CaseManagementFlowBinding::class.java.getMethod(
        "a",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // attachToParent is always false. The returned root is attached by the fragment framework, not
    // by the inflater.
    val inflate: (LayoutInflater, ViewGroup?) -> CaseManagementFlowBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as CaseManagementFlowBinding
    }
    cache[CaseManagementFlowBinding::class.java] = inflate
    return inflate
}
