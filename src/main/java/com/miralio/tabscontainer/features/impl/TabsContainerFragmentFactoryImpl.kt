/*
 * Builds the tabs container screen by passing the given tab list straight into a new
 * TabsContainerFragment.
 */
package com.miralio.tabscontainer.features.impl

import androidx.fragment.app.Fragment

import app.ui.tabs.Tab
import com.miralio.tabscontainer.features.api.TabsContainerFragmentFactory

import javax.inject.Inject

internal class TabsContainerFragmentFactoryImpl @Inject constructor() : TabsContainerFragmentFactory {
    /**
     * A new fragment is made per call. The tab list is passed through as given, with no copying or
     * validation here.
     */
    override fun create(tabs: List<Tab>): Fragment = TabsContainerFragment(tabs)
}
