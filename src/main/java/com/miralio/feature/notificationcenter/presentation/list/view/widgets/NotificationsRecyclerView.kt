package com.miralio.feature.notificationcenter.presentation.list.view.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.feature.notificationcenter.presentation.list.models.NotificationUiModel

/**
 * RecyclerView for displaying the list of notifications in a vertical linear layout.
 */
class NotificationsRecyclerView(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {

    /**
     * Called with the clicked notification row; read at click time, so it can be set after the
     * list is filled.
     */
    internal var onNotificationClicked: (BackgroundWrapperListItem<NotificationUiModel>) -> Unit = {}

    private val notificationsAdapter = NotificationsRecyclerAdapter { onNotificationClicked(it) }

    /**
     * The layout manager is set at construction, so rows lay out vertically even before the
     * first items arrive.
     */
    init {
        // Set a default layout manager.
        layoutManager = LinearLayoutManager(context)
        adapter = notificationsAdapter
    }

    fun setItems(items: List<ListItem>) {
        notificationsAdapter.submitList(items)
    }
}
