package com.miralio.feature.notificationcenter.presentation.list.view.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import notification.list.NotificationAdapter
import notification.NotificationsViewHeightUpdater

/**
 * RecyclerView for displaying the list of notifications in a vertical linear layout.
 */
class NotificationsRecyclerView(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {

    /**
     * The adapter for the notifications list.
     */
    lateinit var notificationsAdapter: NotificationAdapter

    /**
     * Factory function that creates a [NotificationAdapter] for a [NotificationsViewHeightUpdater].
     */
    var adapterFactory: (NotificationsViewHeightUpdater) -> NotificationAdapter = { viewHeightUpdater ->
        NotificationAdapter(
            viewHeightUpdater
        )
    }

    /**
     * The layout manager is set at construction, so rows lay out vertically even before an adapter
     * exists. adapterFactory can be replaced before use; by default it wraps the height updater in
     * a NotificationAdapter.
     */
    init {
        // Set a default layout manager.
        layoutManager = LinearLayoutManager(context)
    }
}
