/*
 * Contract for turning a list of domain notifications into list items for display.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.notification

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.feature.notificationcenter.domain.model.Notification

interface NotificationUiFactory {
    fun create(notifications: List<Notification>): List<ListItem>
}
