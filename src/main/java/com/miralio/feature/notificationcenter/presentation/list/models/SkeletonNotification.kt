/*
 * Stateless placeholder row using the skeleton layout, whose id is the layout id as text.
 */
package com.miralio.feature.notificationcenter.presentation.list.models

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.notificationcenter.impl.R

object SkeletonNotification : ListItem {

    override val id get() = layoutId.toString()

    override val layoutId get() = R.layout.list_item_notification_skeleton
}
