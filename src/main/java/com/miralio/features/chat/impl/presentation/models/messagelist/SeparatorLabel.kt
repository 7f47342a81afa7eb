/*
 * Separator row for the message list; its key is built once, from the instance and its identifier.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.domain.models.Identifier

data class SeparatorLabel(
    val id: Identifier,
    val text: Text,
) : ListItem {
    override val key: Any = keyOf(this, id)
}
