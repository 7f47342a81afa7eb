/*
 * Hosts the markets tab in a TabFragmentFlow and gives the base class a binding inflater, a
 * feature tag, a back-stack key, a root fragment and injected navigation helpers. Reflection
 * builds the inflater only when the shared cache has none for this binding class.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentTabMarketsContainerBinding
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.core.utils.Binding
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class MarketTabFragmentFlow : TabFragmentFlow<FragmentTabMarketsContainerBinding>(
    // Reuses the cached inflater of the binding or builds one around its static inflate method
    (Binding.inflaters[FragmentTabMarketsContainerBinding::class.java] ?: run {
        /**
         * On a cache miss, looks up inflate(LayoutInflater, ViewGroup, boolean) by reflection;
         * getMethod throws NoSuchMethodException if the binding lacks it.
         */
        val method = FragmentTabMarketsContainerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
            method.invoke(null, layoutInflater, group, false) as FragmentTabMarketsContainerBinding
        }
        /**
         * Stores the lambda so that later flows for the same binding skip the reflective lookup.
         */
        Binding.inflaters[FragmentTabMarketsContainerBinding::class.java] = inflater
        inflater
    }) as (LayoutInflater, ViewGroup?) -> FragmentTabMarketsContainerBinding
) {

    @Inject
    lateinit var navigationProviderImpl: NavigationProvider

    @Inject
    lateinit var tabRouterImpl: TabRouter

    override val featureTag: FeatureTag = MarketsFeatureTag()

    // The key is the simple class name, so it reads MarketFragment.
    override val backStackKey: String
        get() = MarketFragment::class.simpleName.toString()

    // Returns a new MarketFragment on every read, so callers that need the same instance must keep
    // it.
    override val fragment: Fragment
        get() = MarketFragment()

    override val navigationProvider: NavigationProvider
        get() = navigationProviderImpl

    override val tabRouter: TabRouter
        get() = tabRouterImpl

    data class MarketsFeatureTag(
        override val containerId: Int = R.id.fragment_tab_markets_container
    ) : FeatureTag
}
