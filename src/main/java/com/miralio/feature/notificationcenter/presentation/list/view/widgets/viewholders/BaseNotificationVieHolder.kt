/*
 * Abstract base for the notification list's view holders: each holder takes a root view and
 * renders one list item type through bind.
 */
package com.miralio.feature.notificationcenter.presentation.list.view.widgets.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.ListItem

abstract class BaseNotificationVieHolder<Item : ListItem>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: Item)
}
