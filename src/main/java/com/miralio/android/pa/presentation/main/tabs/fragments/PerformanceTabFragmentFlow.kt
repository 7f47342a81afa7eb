/*
 * Hosts the performance tab in a TabFragmentFlow and supplies a cached or reflectively built
 * binding inflater, a back-stack key, the tag of its container, a fresh root fragment and injected
 * navigation helpers.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentTabPerformanceContainerBinding
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.core.utils.Binding
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import javax.inject.Inject

class PerformanceTabFragmentFlow : TabFragmentFlow<FragmentTabPerformanceContainerBinding>(
    // Reuses the cached inflater of the binding or builds one around its static inflate method
    (Binding.inflaters[FragmentTabPerformanceContainerBinding::class.java] ?: run {
        val method = FragmentTabPerformanceContainerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * The cast turns the Object that invoke returns into the binding type; invoke wraps any
         * exception thrown inside inflate in InvocationTargetException.
         */
        val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
            method.invoke(null, layoutInflater, group, false) as FragmentTabPerformanceContainerBinding
        }
        Binding.inflaters[FragmentTabPerformanceContainerBinding::class.java] = inflater
        inflater
    }) as (LayoutInflater, ViewGroup?) -> FragmentTabPerformanceContainerBinding
) {

    // Stays uninitialized until injection runs, so reading navigationProvider or tabRouter earlier
    // throws.
    @Inject
    lateinit var navigationProviderImpl: NavigationProvider

    @Inject
    lateinit var tabRouterImpl: TabRouter

    override val backStackKey: String
        get() = PerformanceFragment::class.simpleName.toString()

    // Unlike the accounts and markets flows, this builds a new tag on each read; since the tag is
    // a data class, two instances with the same containerId still compare equal.
    override val featureTag: FeatureTag
        get() = PerformanceFeatureTag()

    override val fragment: Fragment
        get() = PerformanceFragment()

    override val navigationProvider: NavigationProvider
        get() = navigationProviderImpl

    override val tabRouter: TabRouter
        get() = tabRouterImpl

    // Defaults containerId to the performance container id, so PerformanceFeatureTag() needs no
    // arguments.
    data class PerformanceFeatureTag(
        override val containerId: Int = R.id.fragment_tab_performance_container
    ) : FeatureTag
}
