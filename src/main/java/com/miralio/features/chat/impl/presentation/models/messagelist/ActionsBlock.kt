/*
 * Wraps a set of server actions as one chat list item, and builds its list key from its
 * identifier.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.events.ServerMessage

internal data class ActionsBlock(
    val id: Identifier,
    val actions: List<ServerMessage.Action>,
) : ListItem {
    override val key: Any = keyOf(id)
}
