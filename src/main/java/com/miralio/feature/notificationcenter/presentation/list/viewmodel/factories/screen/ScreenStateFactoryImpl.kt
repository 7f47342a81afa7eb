/*
 * Builds the screen's item list from either three skeletons or the mapped notifications, then pads
 * both with the same spacing pattern.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.screen

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.presentation.list.models.SpaceUiItem
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.notification.NotificationUiFactory
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.skeleton.NotificationSkeletonFactory
import javax.inject.Inject

class ScreenStateFactoryImpl @Inject constructor(
    val skeletonFactory: NotificationSkeletonFactory,
    val uiFactory: NotificationUiFactory
) : ScreenStateFactory {

    // One skeleton item is shown three times
    override fun createSkeletons(): List<ListItem> {
        // Created once, so the three entries are the same instance.
        val item = skeletonFactory.create()
        return listOf(item, item, item).addSpacers()
    }

    override fun createContent(notifications: List<Notification>) = uiFactory.create(notifications).addSpacers()

    /**
     * Puts a spacer before every item, plus one leading and two trailing spacers, giving 2n + 3
     * items: three skeletons become nine items, and an empty list becomes three spacers.
     */
    private fun List<ListItem>.addSpacers(): List<ListItem> = buildList {
        add(SpaceUiItem.Middle)
        this@addSpacers.forEach {
            add(SpaceUiItem.Middle)
            add(it)
        }
        add(SpaceUiItem.Middle)
        add(SpaceUiItem.Middle)
    }
}
