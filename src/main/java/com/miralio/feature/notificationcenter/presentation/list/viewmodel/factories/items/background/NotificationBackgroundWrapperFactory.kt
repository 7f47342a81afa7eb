/*
 * Contract for wrapping a single list item in a background container; both the notification and
 * skeleton factories depend on it.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background

import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem

internal interface NotificationBackgroundWrapperFactory {
    fun create(items: ListItem): BackgroundWrapperListItem<ListItem>
}
