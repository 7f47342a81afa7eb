/*
 * Renders a chat partner's image attachment as a fixed 246 by 180 dp tile that Coil loads from
 * message.url, with a spinner while loading and a reload button after a failed load. Two local
 * flags, isLoading and isError, are shared between the AsyncImage callbacks and the reload button
 * and decide which of the three states is drawn. The tile sits in a clickable column with the
 * partner background, placed in MessageLayoutWithInfo or MessageLayoutWithoutInfo depending on
 * message.info. A positioning modifier reports the message id through onShowMessage the first time
 * it is mostly visible, then removes itself.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.compose.widgets.button.IconButton
import com.miralio.android.uikit.compose.widgets.progress.CircularProgress
import com.miralio.android.uikit.widgets.buttons.IconButtonType
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerImageMessage
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.isMostlyVisibleInParent
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.partnerMessageBackground

@Composable
internal fun PartnerImageMessage(
    message: PartnerImageMessage,
    modifier: Modifier = Modifier,
    onShowMessage: (Identifier) -> Unit,
    onClickMessage: (Identifier) -> Unit,
) {
    // Keyed on message.trackAppearance, so a new value from the model starts a fresh flag, while
    // the local copy can be cleared after the first report.
    val trackAppearance = remember(message.trackAppearance) { mutableStateOf(message.trackAppearance) }
    // Reports the message once as shown when it becomes visible
    val trackAppearanceModifier = if (trackAppearance.value) {
        // This callback can run on every layout pass, such as each scroll frame. Setting the flag
        // to false recomposes with plain Modifier, so the id is not reported again.
        Modifier.onGloballyPositioned {
            if (it.isMostlyVisibleInParent()) {
                onShowMessage.invoke(message.id)
                trackAppearance.value = false
            }
        }
    } else {
        Modifier
    }

    // Starts true so the spinner shows before Coil's first callback. Neither flag is keyed, so
    // both keep their values across recompositions.
    val isLoading = remember { mutableStateOf(true) }
    val isError = remember { mutableStateOf(false) }
    val content: @Composable BoxScope.() -> Unit = {
        if (isError.value) {
            // Clearing isError brings the else branch back, so AsyncImage is composed again and
            // loads the url anew.
            IconButton(
                modifier = Modifier.align(Alignment.Center),
                icon = com.miralio.android.uikit.R.drawable.uikit_icon_reload,
                type = IconButtonType.TERTIARY,
                onClick = {
                    isLoading.value = true
                    isError.value = false
                },
            )
        } else {
            // The spinner is emitted before the image in the Box, so the image is drawn over it.
            // Its transparent placeholder lets the spinner show through until onSuccess hides it.
            if (isLoading.value) {
                CircularProgress(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(26.dp)
                        .background(Colors.text.disabled, CircleShape)
                        .padding(2.dp),
                    color = Colors.background.paper,
                )
            }
            // onError sets isError, which takes this image out of composition and shows the reload
            // button in its place. Crop fills the whole tile whatever the image's aspect ratio.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                model = message.url,
                contentDescription = "attachment",
                onLoading = { isLoading.value = true },
                onSuccess = { isLoading.value = false },
                onError = {
                    isLoading.value = false
                    isError.value = true
                },
                placeholder = ColorPainter(Color.Transparent),
                contentScale = ContentScale.Crop,
            )
        }
    }
    // Copying info to a local val lets it be smart-cast to non-null for MessageLayoutWithInfo.
    val info = message.info
    if (info != null) {
        // The tracking modifier is applied to the outer layout, so visibility is measured for the
        // whole row. Both branches cap the bubble at 0.75 of the width.
        MessageLayoutWithInfo(
            info = info,
            modifier = modifier.then(trackAppearanceModifier).fillMaxWidth(),
            maxWidthFraction = 0.75f,
        ) {
            // A null indication gives the click no ripple; a tap reports only the message id.
            Column(
                modifier = Modifier
                    .clickable(
                        interactionSource = rememberInteractionSource(),
                        indication = null,
                        onClick = { onClickMessage.invoke(message.id) },
                    )
                    .partnerMessageBackground(PaddingValues(0.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The Box has a fixed size, so the tile does not change size between the loading,
                // loaded and error states. Invoking content with this Box's scope lets its
                // children use align.
                Box(
                    modifier = Modifier.size(246.dp, 180.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content.invoke(this)
                }
            }
        }
    } else {
        // Same bubble and tile as the branch above, placed without an info block.
        MessageLayoutWithoutInfo(
            modifier = modifier.then(trackAppearanceModifier).fillMaxWidth(),
            maxWidthFraction = 0.75f
        ) {
            Column(
                modifier = Modifier
                    .clickable(
                        interactionSource = rememberInteractionSource(),
                        indication = null,
                        onClick = { onClickMessage.invoke(message.id) },
                    )
                    .partnerMessageBackground(PaddingValues(0.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier.size(246.dp, 180.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content.invoke(this)
                }
            }
        }
    }
}

/**
 * With trackAppearance false the preview attaches no visibility modifier, so onShowMessage is
 * never called.
 */
@Preview
@Composable
private fun PartnerImageMessagePreview() {
    ColumnPreview {
        PartnerImageMessage(
            message = PartnerImageMessage(
                id = Identifier("1"),
                url = "",
                info = null,
                reply = null,
                trackAppearance = false,
            ),
            onShowMessage = {},
            onClickMessage = {},
        )
    }
}
