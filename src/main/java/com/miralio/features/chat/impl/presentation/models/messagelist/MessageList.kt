package com.miralio.features.chat.impl.presentation.models.messagelist

import androidx.compose.runtime.Immutable
import com.miralio.android.uikit.widgets.badge.BadgeModel

@Immutable
data class MessageList(
    val items: List<ListItem>,
    val headers: List<Header>,
    val unreadBadge: BadgeModel?,
    /**
     * Index in items list. Starts from 0 and desc down to newest message
     * It is index from bottom of the list
     */
    val initialScrollIndex: Int,
)
