/*
 * Obtains the notification center's navigation factory by asking the navigation provider for it
 * under a feature tag bound to the feature's fragment container.
 */
package com.miralio.feature.notificationcenter.presentation.utils.router

import com.miralio.features.notificationcenter.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider

import javax.inject.Inject

class RouterProvider @Inject constructor(
    private val navigationProvider: NavigationProvider,
) {
    fun provide(): NavigationFactory {
        return navigationProvider.provide(NotificationCenterFeatureTag())
    }

    /**
     * As a data class, two tags with the same containerId are equal. toString prints
     * NotificationCenter(containerId=...) instead of the class name.
     */
    private data class NotificationCenterFeatureTag(
        override val containerId: Int = R.id.notification_center_fragment_flow_container
    ) : FeatureTag {
        override fun toString(): String {
            return "NotificationCenter(containerId=$containerId)"
        }
    }

}
