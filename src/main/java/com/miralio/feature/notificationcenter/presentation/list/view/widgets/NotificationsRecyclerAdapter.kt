/*
 * Feeds a mixed list of notification rows, spacers and skeleton rows to a RecyclerView, diffed
 * through SimpleListItemDiffUtil. Each item's layout id is also its view type and picks a holder
 * factory from a map. Binding hands the whole item to the holder, and a partial update treats the
 * first payload as the new item. Clicks on notification rows go to the constructor callback.
 */
package com.miralio.feature.notificationcenter.presentation.list.view.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.SimpleListItemDiffUtil
import com.miralio.feature.notificationcenter.presentation.list.models.NotificationUiModel
import com.miralio.feature.notificationcenter.presentation.list.view.widgets.viewholders.BaseNotificationVieHolder
import com.miralio.feature.notificationcenter.presentation.list.view.widgets.viewholders.NotificationViewHolder
import com.miralio.feature.notificationcenter.presentation.list.view.widgets.viewholders.SkeletonNotificationViewHolder
import com.miralio.feature.notificationcenter.presentation.list.view.widgets.viewholders.SpaceNotificationViewHolder
import com.miralio.features.notificationcenter.impl.R

internal class NotificationsRecyclerAdapter(
    private val onNotificationClicked: (BackgroundWrapperListItem<NotificationUiModel>) -> Unit
) : ListAdapter<ListItem, BaseNotificationVieHolder<ListItem>>(SimpleListItemDiffUtil) {

    // view type (layout id) -> view holder factory
    private val viewHolderFactories = hashMapOf<Int, (ViewGroup) -> RecyclerView.ViewHolder>(
        R.layout.list_item_notification to { NotificationViewHolder(it, onNotificationClicked) },
        R.layout.list_item_notification_empty_space to ::SpaceNotificationViewHolder,
        R.layout.list_item_notification_skeleton to ::SkeletonNotificationViewHolder,
    )

    /**
     * Because the layout id is the view type, each submitted item's layoutId must be one of the
     * three keys in viewHolderFactories; for example, SkeletonNotification maps to
     * SkeletonNotificationViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseNotificationVieHolder<ListItem> {
        // An unmapped view type throws a NullPointerException here instead of creating a holder.
        val viewHolderFactory = viewHolderFactories[viewType]!!
        return viewHolderFactory(parent) as BaseNotificationVieHolder<ListItem>
    }

    override fun onBindViewHolder(holder: BaseNotificationVieHolder<ListItem>, position: Int) {
        val item = getItem(position)!!
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: BaseNotificationVieHolder<ListItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the superclass falls back to the full two-argument bind; otherwise only
        // the first payload is used, and it must be a ListItem or the cast throws.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val newObject = payloads.first()

            holder.bind(newObject as ListItem)
        }
    }
}
