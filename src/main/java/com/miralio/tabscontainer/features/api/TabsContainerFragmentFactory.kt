/*
 * Declares how a container Fragment is built from a list of UI tabs.
 */
package com.miralio.tabscontainer.features.api

import androidx.fragment.app.Fragment
import app.ui.tabs.Tab

interface TabsContainerFragmentFactory {

    fun create(tabs: List<Tab>): Fragment
}
