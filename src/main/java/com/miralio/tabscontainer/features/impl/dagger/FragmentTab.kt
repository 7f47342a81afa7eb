package com.miralio.tabscontainer.features.impl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.ui.tabs.Tab
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.RouterHolder
import com.miralio.tabscontainer.features.api.TabsContainerController
import javax.inject.Inject

/**
 * One tab: a container, with its own navigation (feature tag = the tab's container id), whose
 * stack starts with the tab's fragment. While shown it reports its feature tag and back stack
 * depth to the tabs controller.
 */
internal class FragmentTab : DaggerBaseFragment() {

    @Inject
    lateinit var navigationProvider: NavigationProvider

    @Inject
    lateinit var tabsController: TabsContainerController

    /**
     * The "TAB_KEY" argument is required; it throws if missing.
     */
    val tabConfig: Tab by lazy { requireNotNull(requireArguments().getParcelable<Tab>(TAB_KEY)) }

    private val featureTag: FeatureTag by lazy { TabFeatureTag(tabConfig.containerId) }

    private val navigation: NavigationFactory by lazy { navigationProvider.provide(featureTag) }

    private val routerHolder: RouterHolder by lazy { navigation.createRouterHolder() }

    private val backStackListener by lazy { OnBackStackChangedListenerImpl(childFragmentManager, tabsController) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireActivity()).apply {
        id = tabConfig.containerId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root fragment is added only when none exist, so restored children are not
        // duplicated. Added to the back stack, so a count of 1 means the root alone (what
        // MainTabsViewModel reads). Its class needs a no-arg constructor.
        if (childFragmentManager.fragments.isEmpty()) {
            navigation.createRouter().add(tabConfig.tag) {
                tabConfig.fragmentClass.getDeclaredConstructor().newInstance() as Fragment
            }
        }
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        if (!isHidden) reportShown()
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) reportShown()
    }

    private fun reportShown() {
        tabsController.sendFeatureTag(featureTag)
        tabsController.sendBackStackCount(childFragmentManager.backStackEntryCount)
    }

    private data class TabFeatureTag(override val containerId: Int) : FeatureTag

    companion object {
        private const val TAB_KEY = "TAB_KEY"

        fun newInstance(tab: Tab): FragmentTab = FragmentTab().apply {
            arguments = bundleOf(TAB_KEY to tab)
        }
    }
}
