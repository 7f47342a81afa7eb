/*
 * Draws a partner-style message bubble holding three dots whose opacity pulses in a wave.
 * TypingIndicator wraps the bubble in a Layout: with partner info it adds an avatar and a status
 * line and uses the with-info measure policy, otherwise it lays out the bubble alone. AnimatedDots
 * drives one shared AnimationState that every Dot reads to derive its alpha.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.utils.LinearInterpolation
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import com.miralio.features.chat.impl.presentation.models.messagelist.TypingIndicator
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.partnerMessageBackground
import kotlin.math.abs
import java.util.Date
import kotlinx.coroutines.isActive

@Composable
internal fun TypingIndicator(indicator: TypingIndicator, modifier: Modifier = Modifier) {
    val info = indicator.info
    val contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp)
    // Built once as a lambda so both layout branches emit the same bubble.
    val box = @Composable {
        Column(
            modifier = Modifier
                // Consumes clicks without showing an indication
                .clickable(interactionSource = rememberInteractionSource(), indication = null, onClick = {})
                .partnerMessageBackground(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnimatedDots()
        }
    }

    if (info != null) {
        // Layout hands children to the measure policy in emission order: avatar, bubble, then
        // status line.
        Layout(
            content = {
                Avatar(info.avatar, Modifier.size(avatarSize))
                box()
                StatusLine(info.statusLine) {}
            },
            modifier = modifier,
            measurePolicy = MessageLayoutWithInfoPolicy(0.75f),
        )
    } else {
        Layout(
            content = {
                box()
            },
            modifier = modifier,
            measurePolicy = MessageLayoutWithoutInfoPolicy(0.75f),
        )
    }
}

@Composable
private fun AnimatedDots() {
    Row(
        modifier = Modifier.height(20.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val state = remember { AnimationState(0f) }
        // The constant key starts the loop once while this composable stays in composition, and
        // leaving composition cancels the coroutine, which ends the loop.
        LaunchedEffect(true) {
            while (isActive) {
                // Sweeps linearly from 0 to 4 over 2300 ms; once the value passes 3, every dot is
                // at least 0.5 away, so all dots hold the same alpha for the last quarter of the
                // sweep.
                state.animateTo(
                    targetValue = 4f,
                    animationSpec = tween(2300, easing = LinearEasing)
                )
                // A zero-length tween snaps the value back to 0 so the wave restarts at the first
                // dot.
                state.animateTo(0f, tween(0))
            }
        }
        repeat(3) { index ->
            val distance = abs(state.value - (index + 0.5f))
            val percents = distance.normalize(0f, 0.5f)
            Dot(LinearInterpolation.ofFloat(percents, 1f, 0.2f))
        }
    }
}

@Composable
private fun Dot(value: Float) {
    // Only the opacity comes from the caller; the fill color, circle shape and 8 dp size stay
    // fixed.
    Box(
        modifier = Modifier
            .graphicsLayer { alpha = value }
            .background(color = Colors.miralio.contrast, shape = CircleShape)
            .size(8.dp)
    )
}

@Composable
private fun TypingIndicatorPreview() {
    // Renders the indicator at full width from PartnerInfo.bot built with the current date.
    ColumnPreview(content = {
        TypingIndicator(TypingIndicator(PartnerInfo.bot(Date())), Modifier.fillMaxWidth())
    })
}

// Maps the value clamped to [min, max] onto [0, 1]
private fun Float.normalize(min: Float, max: Float): Float =
    (coerceIn(min, max) - min) / (max - min)
