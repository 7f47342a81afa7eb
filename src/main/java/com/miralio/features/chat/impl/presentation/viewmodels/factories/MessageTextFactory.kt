package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.presentation.models.messagelist.MessageText

/**
 * Builds a message's text: a string resource with its format arguments, or a text with its links.
 */
internal interface MessageTextFactory {
    fun create(id: Int, vararg formatArgs: Any): MessageText

    fun create(text: String, links: List<Link>): MessageText
}
