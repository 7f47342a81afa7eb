/*
 * Shares tab-container state: senders push the selected tab's FeatureTag, back-stack counts and a
 * tab position. Observers read the shown tab, its index and the count as flows.
 */
package com.miralio.tabscontainer.features.api

import com.miralio.navigation.api.FeatureTag

import kotlinx.coroutines.flow.Flow

interface TabsContainerController {

    val shownTabFeatureTag: Flow<FeatureTag>

    fun sendFeatureTag(featureTag: FeatureTag)

    fun sendBackStackCount(backStackCount: Int)

    fun showAt(position: Int)

    val shownTabIndex: Flow<Int>

    val backStackCount: Flow<Int>
}
