/*
 * Finds links in chat text and returns them as Link values sorted by start offset. getLinks first
 * matches markdown-style [label](target) links, then matches bare URLs and email addresses by
 * regex. Any bare match that starts inside a markdown link's raw span is dropped. The three
 * sequences are lazy, and nothing is evaluated until the final sort and toList.
 */
package com.miralio.features.chat.impl.data.mappers

import androidx.annotation.VisibleForTesting
import com.miralio.features.chat.impl.domain.models.Link

@VisibleForTesting
internal object LinksParser {

    /**
     * Both groups are required and use lazy quantifiers, so each stops at the first closing
     * bracket or parenthesis; "[a](b)" gives label a and target b.
     */
    private val markdownLinkRegex = "\\[(.+?)]\\((.+?)\\)".toRegex()
    private val urlRegex =
        "https?://(?:www\\.)?[-a-zA-Z0-9@:%._+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b[-a-zA-Z0-9()@:%_+.~#?&/=]*".toRegex()
    private val emailRegex =
        "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+".toRegex()

    // True when [link] starts within this link's raw span.
    private fun Link.covers(link: Link): Boolean {
        val start = this.start
        val end = start + this.rawValue.length
        return start <= link.start && link.start < end
    }

    private fun findLinks(regex: Regex, text: String, type: Link.Type): Sequence<Link> {
        return regex.findAll(text).map { match ->
            Link(
                type = type,
                start = match.range.first,
                rawValue = match.value,
                text = match.value,
                link = match.value,
            )
        }
    }

    private fun parseMarkdownLinks(text: String): Sequence<Link> {
        return markdownLinkRegex.findAll(text).mapNotNull { result ->
            with(result) {
                // Both groups are mandatory, so a match always has three group values, and this
                // check only guards the indexing below.
                if (groupValues.size < 3) {
                    return@mapNotNull null
                }
                val link = groupValues[2]
                val mailToPrefix = "mailto:"
                // For "[x](mailto:y)" the type is EMAIL and the stored link is "y". rawValue keeps
                // the whole bracketed text so that covers can span it.
                val type = if (link.startsWith(mailToPrefix)) Link.Type.EMAIL else Link.Type.URL
                val linkStart = when (type) {
                    Link.Type.EMAIL -> mailToPrefix.length
                    Link.Type.URL -> 0
                }

                Link(
                    type = type,
                    start = range.first,
                    rawValue = value,
                    text = groupValues[1],
                    link = groupValues[2].drop(linkStart),
                )
            }
        }
    }

    // Drops links that start inside any of the given links.
    private fun Sequence<Link>.excludeOverlapping(links: Sequence<Link>):
            Sequence<Link> {
        // Because of covers, a URL that starts inside "[label](target)" is removed, while a match
        // that starts before the markdown span is kept.
        return filter { webLink ->
            links.none { link ->
                link.covers(webLink)
            }
        }
    }

    fun getLinks(text: String): List<Link> {
        val markdownLinks = parseMarkdownLinks(text)

        val webLinks =
            findLinks(urlRegex, text, Link.Type.URL).excludeOverlapping(markdownLinks)

        val emailLinks =
            findLinks(emailRegex, text, Link.Type.EMAIL).excludeOverlapping(markdownLinks)

        // sortedBy is stable, so links with equal starts keep the order web, email, then markdown.
        return sequenceOf(webLinks, emailLinks, markdownLinks)
            .flatten()
            .sortedBy { it.start }
            .toList()
    }
}
