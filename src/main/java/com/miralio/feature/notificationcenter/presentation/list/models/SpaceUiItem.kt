/*
 * Spacer rows using the empty-space layout, each carrying a height in dp; Middle gives 8.
 */
package com.miralio.feature.notificationcenter.presentation.list.models

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.notificationcenter.impl.R

sealed class SpaceUiItem(
    val dp: Int
) : ListItem {

    /**
     * Every spacer shares one id, built from the layout id alone.
     */
    override val id get() = layoutId.toString()

    override val layoutId get() = R.layout.list_item_notification_empty_space

    data object Middle : SpaceUiItem(dp = 8)
}
