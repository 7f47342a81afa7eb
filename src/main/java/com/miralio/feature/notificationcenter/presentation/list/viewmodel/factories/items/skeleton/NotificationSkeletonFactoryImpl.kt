/*
 * Produces a skeleton placeholder by wrapping SkeletonNotification with the shared background
 * wrapper, so skeletons get the same corners as real notifications.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.skeleton

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.feature.notificationcenter.presentation.list.models.SkeletonNotification
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background.NotificationBackgroundWrapperFactory
import javax.inject.Inject

internal class NotificationSkeletonFactoryImpl @Inject constructor(
    val backgroundWrapperFactory: NotificationBackgroundWrapperFactory
) : NotificationSkeletonFactory {

    /**
     * Each call creates a new wrapper around the same SkeletonNotification value.
     */
    override fun create(): ListItem = backgroundWrapperFactory.create(SkeletonNotification)
}
