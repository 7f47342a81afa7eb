/*
 * Converts each notification into a NotificationUiModel and then wraps it with the background
 * wrapper factory.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.notification

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.presentation.list.models.NotificationUiModel
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background.NotificationBackgroundWrapperFactory
import javax.inject.Inject

internal class NotificationUiFactoryImpl @Inject constructor(
    val backgroundWrapperFactory: NotificationBackgroundWrapperFactory
) : NotificationUiFactory {

    /**
     * Order and count are kept: n notifications yield n wrapped items, and an empty list yields an
     * empty list.
     */
    override fun create(notifications: List<Notification>): List<ListItem> = notifications
        .map { NotificationUiModel(it) }
        .map { backgroundWrapperFactory.create(it) }
}
