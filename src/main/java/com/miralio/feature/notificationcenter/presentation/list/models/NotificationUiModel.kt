/*
 * Wraps a Notification as a list row drawn with the notification layout.
 */
package com.miralio.feature.notificationcenter.presentation.list.models

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.features.notificationcenter.impl.R

data class NotificationUiModel(
    val notification: Notification
) : ListItem {

    /**
     * The id is the notification's toString() result, so notifications that print alike share an
     * id.
     */
    override val id get() = notification.toString()

    override val layoutId get() = R.layout.list_item_notification
}
