package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.core.utils.Text

/**
 * Chip with text value to be set as date header
 */
data class DateChip(
    val text: Text,
) : ListItem {
    /**
     * The key comes from the text's string form, so chips whose text gives the same string share
     * one key.
     */
    override val key: Any = keyOf(text)
}
