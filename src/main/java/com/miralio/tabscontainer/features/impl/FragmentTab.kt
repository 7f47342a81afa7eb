/*
 * Hosts one tab's own fragment stack in a container whose id and root fragment class come from the
 * Tab passed under TAB_KEY. While the tab is visible, it reports its child back stack depth to the
 * shared tab stack and its feature tag to the feature selector. It refreshes that depth each time
 * a child fragment attaches. On first creation it pushes the tab's root fragment through its
 * feature scope's navigator.
 */
package com.miralio.tabscontainer.features.impl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentOnAttachListener
import com.miralio.core.presentation.di.DaggerBaseFragment
import features.FeatureTag
import app.crypto2.FragmentUtils
import javax.inject.Inject
import app.feature.FeatureScopeRegistry
import app.ui.tabs.Tab
import tabscontrol.TabsController

internal class FragmentTab : DaggerBaseFragment() {

    private val featureTag: FeatureTag by lazy { tabConfig.featureTag }
    /**
     * Throws when TAB_KEY is missing; featureTag and the view's container id both depend on it.
     */
    val tabConfig: Tab by lazy { requireNotNull(requireArguments().getParcelable<Tab>("TAB_KEY")) }
    private val fragmentTabHolder by lazy {
        // Kept as one lazy instance so that the same listener object can be removed and added
        // again.
        FragmentOnAttachListener { _, _ ->
            tabsController.tabStack.select(childFragmentManager.backStackEntryCount)
        }
    }

    @Inject
    lateinit var tabsController: TabsController

    @Inject
    lateinit var navigationProvider: FeatureScopeRegistry

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(navigationProvider.getOrCreate(featureTag).lifecycleObserver())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(requireActivity()).apply {
        id = tabConfig.containerId
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Removed first, so showing the tab twice never registers the listener twice, and a hidden
        // tab stays unregistered.
        childFragmentManager.removeFragmentOnAttachListener(fragmentTabHolder)
        if (!hidden) {
            childFragmentManager.addFragmentOnAttachListener(fragmentTabHolder)
            with(tabsController) {
                tabStack.select(childFragmentManager.backStackEntryCount)
                featureSelector.select(featureTag)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isHidden) {
            tabsController.tabStack.select(childFragmentManager.backStackEntryCount)
            with(childFragmentManager) {
                addFragmentOnAttachListener(fragmentTabHolder)
            }
        }
        // The root is added only when the tab has no children, so a recreated view that already
        // has children does not get a second root. The root class needs a no-argument constructor
        // because it is created by reflection.
        if (FragmentUtils.hasNoChildFragments(this)) {
            navigationProvider.getOrCreate(featureTag)
                .navigator()
                .addFragment(tabConfig.fragmentClass.simpleName) {
                    tabConfig.fragmentClass.getDeclaredConstructor().newInstance()
                }
        }
    }
}
