/*
 * Contract for producing one skeleton placeholder list item.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.skeleton

import com.miralio.core.widget.recycler.optional.ListItem

interface NotificationSkeletonFactory {
    fun create(): ListItem
}
