/*
 * Renders a chat message's text in one of three forms: a plain string, a string resource with
 * optional format arguments, or text with tappable link spans. MessageText picks the renderer from
 * the variant. In the link form, each link span carries its index in the link list, and a tap maps
 * back through that index to a Link or falls back to a plain text tap.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.presentation.models.messagelist.MessageText

/**
 * The two click callbacks are used only by the WithLinks variant; the other variants ignore them.
 */
@Composable
internal fun MessageText(
    text: MessageText,
    modifier: Modifier = Modifier,
    color: Color = Colors.text.primary,
    onClickText: () -> Unit,
    onClickLink: (Link) -> Unit,
) {
    when (text) {
        is MessageText.Raw -> RawMessageText(text, color, modifier)
        is MessageText.Resource -> ResourceMessageText(text, color, modifier)
        is MessageText.WithLinks -> WithLinksMessageText(text, color, modifier, onClickText, onClickLink)
    }
}

@Composable
private fun RawMessageText(
    text: MessageText.Raw,
    color: Color,
    modifier: Modifier,
) {
    Text(
        text = text.value,
        color = color,
        modifier = modifier,
        style = NessyTypography.body2
    )
}

@Composable
private fun ResourceMessageText(
    text: MessageText.Resource,
    color: Color,
    modifier: Modifier,
) {
    // An empty argument list uses the plain lookup, so the string is not run through format
    // handling.
    val value = if (text.args.isEmpty()) stringResource(text.id) else stringResource(text.id, *text.args.toTypedArray())
    Text(
        text = value,
        color = color,
        modifier = modifier,
        style = NessyTypography.body2
    )
}

@Composable
private fun WithLinksMessageText(
    text: MessageText.WithLinks,
    color: Color,
    modifier: Modifier,
    onClickText: () -> Unit,
    onClickLink: (Link) -> Unit,
) {
    val linkColor = Colors.info.link
    // The annotated string is rebuilt only when text changes.
    val value = remember(text) {
        buildAnnotatedString {
            var index = 0
            text.links.forEachIndexed { position, link ->
                if (index != link.start) append(text.value, index, link.start)
                // The tag is the link type name; the item is the link's position in text.links,
                // which is read back on click.
                pushStringAnnotation(link.type.name, position.toString())
                pushStyle(SpanStyle(color = linkColor))
                append(link.text)
                // The pops run in reverse push order, closing the style and then the annotation.
                pop()
                pop()
                // Skips past the link's source text (rawValue), whose length can differ from the appended
                // title. Links must be ordered by start and not overlap; otherwise the next append
                // gets a start beyond its end.
                index = link.start + link.rawValue.length
            }
            if (index != text.value.length) append(text.value, index, text.value.length)
        }
    }
    // The click offset refers to the built string. A missing, non-numeric or out-of-range
    // annotation counts as a plain text tap.
    ClickableText(
        text = value,
        modifier = modifier,
        style = NessyTypography.body2.copy(color = color),
        onClick = { index ->
            val link = value.getStringAnnotations(index, index).firstOrNull()
                ?.let { annotation -> annotation.item.toIntOrNull()?.let { text.links.getOrNull(it) } }
            if (link == null) {
                onClickText()
            } else {
                onClickLink(link)
            }
        }
    )
}

/**
 * The range uses the shown text's length, so start 4 with text "guide" matches indices 4 through 8.
 */
internal fun Link.isIndexInLink(index: Int): Boolean {
    return index in start until (start + text.length)
}
