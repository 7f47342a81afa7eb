/*
 * Container fragment for the case-management flow: its view comes from
 * CaseManagementFlowFragmentBinding, inflated through a reflective call cached in
 * Binding.inflaters, and on first view creation it asks the router to open the web fragment. The
 * @CaseManagement routerHolder observes its lifecycle from onCreate, before that router call.
 * create() is how callers pass the StartPage, stored in arguments under "page".
 */
package com.miralio.features.casemanagement.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.hasNoChildren
import com.miralio.features.casemanagement.impl.databinding.CaseManagementFlowFragmentBinding
import com.miralio.features.casemanagement.impl.presentation.di.CaseManagement
import com.miralio.features.casemanagement.impl.presentation.model.StartPage
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter
import javax.inject.Inject
import com.miralio.navigation.api.RouterHolder

/**
 * flowBindingInflater() runs for every new instance, being a superclass constructor argument;
 * after the first call it is only a map lookup.
 */
class CaseManagementFlowFragment :
    DaggerViewBindingFragment<CaseManagementFlowFragmentBinding>(flowBindingInflater()) {

    @Inject
    lateinit var router: CaseManagementRouter

    @Inject
    @field:CaseManagement
    lateinit var routerHolder: RouterHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the web page only on first creation, because restored children are reused.
        if (hasNoChildren()) {
            router.openWebFragment()
        }
    }

    companion object {
        fun create(page: StartPage): CaseManagementFlowFragment = CaseManagementFlowFragment().apply {
            // Arguments rather than a field keep the page when the framework recreates the
            // fragment with its no-arg constructor.
            arguments = bundleOf("page" to page)
        }
    }
}

// Looks up the binding's static inflate method once and caches the wrapping function per binding class.
private fun flowBindingInflater(): (LayoutInflater, ViewGroup?) -> CaseManagementFlowFragmentBinding {
    val cache = Binding.inflaters
    val cached = cache[CaseManagementFlowFragmentBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> CaseManagementFlowFragmentBinding
    }
    // getMethod throws NoSuchMethodException unless the binding has a public
    // inflate(LayoutInflater, ViewGroup, boolean); javaPrimitiveType matches the primitive boolean
    // parameter, which Boolean::class.java would not.
    val method = CaseManagementFlowFragmentBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The static method is invoked with a null receiver and attachToParent false, leaving the
    // fragment machinery to add the returned root to its parent.
    val inflate: (LayoutInflater, ViewGroup?) -> CaseManagementFlowFragmentBinding = { inflater, parent ->
        method.invoke(null, inflater, parent, false) as CaseManagementFlowFragmentBinding
    }
    cache[CaseManagementFlowFragmentBinding::class.java] = inflate
    return inflate
}
