/*
 * Builds MessageText values: a resource id with format arguments becomes Resource, and plain text
 * becomes Raw or WithLinks.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.presentation.models.messagelist.MessageText
import javax.inject.Inject

internal class MessageTextFactoryImpl @Inject constructor(): MessageTextFactory {

    override fun create(id: Int, vararg formatArgs: Any): MessageText {
        return MessageText.Resource(id, formatArgs.toList())
    }

    override fun create(text: String, links: List<Link>): MessageText {
        // Any non-empty links list, even with one entry, selects WithLinks; an empty list selects
        // Raw.
        return if (links.isEmpty()) MessageText.Raw(text) else MessageText.WithLinks(text, links)
    }
}
