/*
 * Draws chat message bubbles as a rounded fill in a theme colour, with padding applied inside the
 * fill. Partner bubbles take padding from the caller on the paper colour, while user bubbles use
 * fixed padding on the neutral colour.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors

/**
 * The background is applied before the padding, so the colour also covers the padded area and the
 * content sits inside the bubble.
 */
private fun Modifier.messageBackground(contentPadding: PaddingValues, color: Color) = this
    .background(color, RoundedCornerShape(MessageBubbleRadius))
    .padding(contentPadding)

internal fun Modifier.partnerMessageBackground(contentPadding: PaddingValues) =
    composed { messageBackground(contentPadding, Colors.background.paper) }

internal fun Modifier.userMessageBackground() =
    composed { messageBackground(MessagePaddingValues, Colors.neutral.main) }

private val MessageBubbleRadius = 8.dp

private val MessagePaddingValues = PaddingValues(vertical = 16.dp, horizontal = 20.dp)
