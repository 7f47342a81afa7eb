/*
 * Models a message body as plain text, text with links, or a string resource with format
 * arguments.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import com.miralio.features.chat.impl.domain.models.Link

internal sealed interface MessageText {
    data class Raw(val value: String) : MessageText
    data class WithLinks(val value: String, val links: List<Link>) : MessageText
    data class Resource(val id: Int, val args: List<Any>) : MessageText
}
