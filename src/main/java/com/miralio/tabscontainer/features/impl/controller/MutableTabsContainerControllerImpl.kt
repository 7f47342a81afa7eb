/*
 * Relays tab-container signals as event streams: each send or show call pushes its value into its
 * own EventFlow, and the matching Flow property hands that same stream to collectors. Because the
 * class is a singleton, every holder of the controller shares these three streams.
 */
package com.miralio.tabscontainer.features.impl.controller

import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.navigation.api.FeatureTag
import com.miralio.tabscontainer.features.api.TabsContainerController
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class MutableTabsContainerControllerImpl @Inject constructor() : TabsContainerController {

    private val backStackCountEvents = EventFlow<Int>()
    private val shownTabIndexEvents = EventFlow<Int>()
    private val shownTabFeatureTagEvents = EventFlow<FeatureTag>()

    override val backStackCount: Flow<Int> = backStackCountEvents

    override val shownTabFeatureTag: Flow<FeatureTag> = shownTabFeatureTagEvents

    override val shownTabIndex: Flow<Int> = shownTabIndexEvents

    override fun sendBackStackCount(backStackCount: Int) {
        backStackCountEvents.tryEmit(backStackCount)
    }

    override fun sendFeatureTag(featureTag: FeatureTag) {
        shownTabFeatureTagEvents.tryEmit(featureTag)
    }

    /**
     * Nothing is switched here; the position only goes out on shownTabIndex for whoever collects
     * it.
     */
    override fun showAt(position: Int) {
        shownTabIndexEvents.tryEmit(position)
    }
}
