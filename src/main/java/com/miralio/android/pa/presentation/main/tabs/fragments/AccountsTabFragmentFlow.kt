/*
 * Hosts the accounts tab as a TabFragmentFlow and gives the base class its binding inflater,
 * container tag, back-stack key, root fragment and injected navigation collaborators. The inflater
 * comes from a shared cache keyed by binding class. On a miss, it is built by reflection over the
 * binding's static inflate method and then stored. Injection must run before navigationProvider or
 * tabRouter is read, because those getters return lateinit fields and Kotlin throws on an
 * uninitialized read.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentTabAccountsContainerBinding
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.core.utils.Binding
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class AccountsTabFragmentFlow : TabFragmentFlow<FragmentTabAccountsContainerBinding>(
    // Reuses the cached inflater of the binding or builds one around its static inflate method
    (Binding.inflaters[FragmentTabAccountsContainerBinding::class.java] ?: run {
        val method = FragmentTabAccountsContainerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Always passes false for attachToParent, so the binding's root is not added to the group
         * here.
         */
        val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
            method.invoke(null, layoutInflater, group, false) as FragmentTabAccountsContainerBinding
        }
        Binding.inflaters[FragmentTabAccountsContainerBinding::class.java] = inflater
        inflater
    }) as (LayoutInflater, ViewGroup?) -> FragmentTabAccountsContainerBinding
) {

    @Inject
    lateinit var navigationProviderImpl: NavigationProvider

    @Inject
    lateinit var tabRouterImpl: TabRouter

    // Created once per flow instance, unlike fragment, whose getter returns a new TabHomeFragment
    // on each read.
    override val featureTag: FeatureTag = AccountsFeatureTag()

    override val backStackKey: String
        get() = TabHomeFragment::class.simpleName.toString()

    override val fragment: Fragment
        get() = TabHomeFragment()

    override val navigationProvider: NavigationProvider
        get() = navigationProviderImpl

    override val tabRouter: TabRouter
        get() = tabRouterImpl

    data class AccountsFeatureTag(
        override val containerId: Int = R.id.fragment_tab_accounts_container
    ) : FeatureTag
}
