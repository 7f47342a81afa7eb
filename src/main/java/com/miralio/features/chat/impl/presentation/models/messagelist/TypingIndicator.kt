/*
 * Typing row on the partner's side; its key uses only the instance, with no identifier.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

data class TypingIndicator(val info: PartnerInfo) : PartnerMessageItem {
    override val key: Any = keyOf(this)
}
