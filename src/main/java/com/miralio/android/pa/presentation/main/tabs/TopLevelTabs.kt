/*
 * Switches which top-level tab fragment is visible in R.id.topLevelTabContainer. Each tab is
 * wrapped in a ResolvedTab that pins one fragment instance, and restore reuses fragments the
 * FragmentManager already holds under each tab's tag. showFragmentAt hides the visible tab
 * fragments, shows or adds the target, passes its feature tag to the TabRouter, and commits.
 */
package com.miralio.android.pa.presentation.main.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.main.tabs.fragments.FeatureTagProvider
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.google.android.material.transition.MaterialFadeThrough
import kotlin.reflect.KClass

class TopLevelTabs(
    topLevelTabs: List<TopLevelTab>,
    private val fragmentManager: FragmentManager?,
    private val tabRouter: TabRouter?
) {

    companion object {
        /**
         * Shared instance with no tabs and no manager: showFragmentAt returns at once and getAt
         * throws for any position.
         */
        private val empty = TopLevelTabs(emptyList(), null, null)

        fun createEmpty() = empty

        fun restore(
            tabs: List<TopLevelTab>,
            fragmentManager: FragmentManager,
            tabRouter: TabRouter
        ): TopLevelTabs {
            val restoredEnumTabs = tabs.map {
                // Reuses a fragment already registered under the tab's tag, so a recreated host
                // does not add a second copy.
                val restoredFragment = fragmentManager.findFragmentByTag(it.tag) ?: it.fragment
                ResolvedTab(restoredFragment, it)
            }
            return TopLevelTabs(
                topLevelTabs = restoredEnumTabs,
                fragmentManager = fragmentManager,
                tabRouter
            )
        }
    }

    /**
     * Reads each tab's fragment once and keeps it, so later calls all work on that same instance.
     */
    val tabs: List<TopLevelTab> = topLevelTabs.map { ResolvedTab(it.fragment, it) }

    fun getAt(position: Int): TopLevelTab {
        return tabs[position]
    }

    fun getPositionOrNull(kClass: KClass<*>): Int? {
        return tabs.indexOfFirst { it.fragmentClass == kClass }.takeIf { it != -1 }
    }

    fun has(topLevelTab: TopLevelTab): Boolean {
        // ResolvedTab keeps identity equality, so only an element of tabs matches, not the
        // TopLevelTab it wraps; positionOf matches by fragmentClass instead and returns -1 when
        // absent.
        return tabs.any { it == topLevelTab }
    }

    fun positionOf(topLevelTab: TopLevelTab): Int {
        return tabs.indexOfFirst { it.fragmentClass == topLevelTab.fragmentClass }
    }

    fun showFragmentAt(position: Int) {
        fragmentManager ?: return
        val fragmentTab: TopLevelTab = tabs[position]
        val needShowFragment: Fragment = fragmentTab.fragment
        fragmentManager.beginTransaction().let { trs: FragmentTransaction ->
            tabs.asSequence().map { tab -> tab.fragment }.filter { it.isVisible }.forEach {
                trs.hide(it)
            }

            when {
                // Adding an already added fragment throws, so after its first display the fragment
                // is shown instead.
                needShowFragment.isAdded -> {
                    trs.show(needShowFragment)
                }
                else -> {
                    addTabFragment(trs, fragmentTab)
                }
            }

            if (needShowFragment is FeatureTagProvider) {
                // Only FeatureTagProvider fragments update the router; other tabs leave its
                // current tab unchanged.
                tabRouter?.setCurrentTab(needShowFragment.featureTag)
            }

            applyTransitions(fragmentTab.fragment)
            trs.setReorderingAllowed(true)
            // commit throws IllegalStateException if called after the host's state has been saved.
            trs.commit()
        }
    }

    private fun addTabFragment(trs: FragmentTransaction, destination: TopLevelTab) {
        trs.add(R.id.topLevelTabContainer, destination.fragment, destination.tag)
    }

    private fun applyTransitions(to: Fragment) {
        to.enterTransition = MaterialFadeThrough()
        to.exitTransition = MaterialFadeThrough()
    }

    class ResolvedTab(
        override val fragmentClass: KClass<*>,
        override val fragment: Fragment,
        override val iconRes: Int,
        override val titleRes: Int,
        override val tag: String,
        private val enumTab: TopLevelTab
    ) : TopLevelTab {
        override fun sendEvent(appAnalytics: AppAnalytics) {
            enumTab.sendEvent(appAnalytics)
        }

        /**
         * Takes the fragment apart from the tab so restore can swap in the instance found by tag;
         * sendEvent still reaches the wrapped tab.
         */
        constructor(restoredFragment: Fragment, enumTab: TopLevelTab) : this(
            enumTab.fragmentClass,
            restoredFragment,
            enumTab.iconRes,
            enumTab.titleRes,
            enumTab.tag,
            enumTab = enumTab
        )
    }
}
