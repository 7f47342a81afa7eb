/*
 * Wraps any list item in a BackgroundWrapperListItem with Single corners, so every item it wraps
 * gets the same corner style.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background

import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import javax.inject.Inject

internal class NotificationBackgroundWrapperFactoryImpl @Inject constructor() : NotificationBackgroundWrapperFactory {
    override fun create(items: ListItem) =
        BackgroundWrapperListItem<ListItem>(
            items,
            BackgroundWrapperListItem.Corners.Single
        )
}
