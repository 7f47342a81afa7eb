package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo

/**
 * Places the caller's bubble beside the partner's avatar with the status line under it; the bubble
 * draws its own background and clicks, as in PartnerMessageLayout.
 */
@Composable
internal fun MessageLayoutWithInfo(
    info: PartnerInfo,
    modifier: Modifier = Modifier,
    maxWidthFraction: Float = 0.75f,
    content: @Composable () -> Unit,
) {
    Layout(
        measurePolicy = MessageLayoutWithInfoPolicy(
            maxWidthFraction = maxWidthFraction,
        ),
        modifier = modifier,
        content = {
            Avatar(
                info.avatar,
                Modifier.size(avatarSize),
            )
            content()
            StatusLine(
                statusLine = info.statusLine,
            ) {}
        },
    )
}

@Composable
internal fun MessageLayoutWithoutInfo(
    modifier: Modifier = Modifier,
    maxWidthFraction: Float = 0.75f,
    content: @Composable () -> Unit,
) {
    Layout(
        measurePolicy = MessageLayoutWithoutInfoPolicy(
            maxWidthFraction = maxWidthFraction,
        ),
        modifier = modifier,
        content = { content() },
    )
}

/**
 * Chooses the layout by tempInfo and hands the bubble padding that PartnerMessageLayout uses.
 */
@Composable
internal fun Message(
    modifier: Modifier = Modifier,
    tempInfo: PartnerInfo?,
    maxWidthFraction: Float = 0.75f,
    content: @Composable (PaddingValues) -> Unit,
) {
    val paddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp)
    if (tempInfo != null) {
        MessageLayoutWithInfo(
            info = tempInfo,
            modifier = modifier,
            maxWidthFraction = maxWidthFraction,
        ) { content(paddingValues) }
    } else {
        MessageLayoutWithoutInfo(
            modifier = modifier,
            maxWidthFraction = maxWidthFraction,
        ) { content(paddingValues) }
    }
}
