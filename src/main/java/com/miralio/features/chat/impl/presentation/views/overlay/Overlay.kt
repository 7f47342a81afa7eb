/*
 * Shows the chat screen's current overlay across the whole area and animates each change from one
 * overlay to another. The same fade-and-slide spec is used for entering and leaving. Only the
 * camera permission rationale has content; null gives an empty box.
 */
package com.miralio.features.chat.impl.presentation.views.overlay

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.miralio.features.chat.impl.presentation.models.Overlay

@Composable
internal fun Overlay(
    overlay: Overlay?,
    onClickCameraPermissionRationaleOverlayClose: () -> Unit,
    onClickCameraPermissionRationaleOverlayButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by all four enter and exit specs so the fades and slides finish together.
    val duration = 300

    // New content fades in rising from a tenth of its height below, so an 800 px overlay starts 80
    // px lower. Old content fades out sliding down by the same share.
    AnimatedContent(
        targetState = overlay,
        modifier = modifier.fillMaxSize(),
        transitionSpec = {
            fadeIn(
                animationSpec = tween(duration)
            ) + slideInVertically(
                animationSpec = tween(duration),
                initialOffsetY = { it / 10 }
            ) togetherWith fadeOut(
                animationSpec = tween(duration)
            ) + slideOutVertically(
                animationSpec = tween(duration),
                targetOffsetY = { it / 10 }
            )
        },
        label = "Overlay"
    ) { targetOverlay ->
        when (targetOverlay) {
            Overlay.CameraPermissionRationale -> {
                // The callbacks are passed by position, so their order must match this
                // composable's parameters.
                CameraPermissionRationaleOverlay(
                    onClickCameraPermissionRationaleOverlayClose,
                    onClickCameraPermissionRationaleOverlayButton,
                )
            }

            // With no overlay an empty full-size Box is still drawn, so the transition has
            // full-size content to animate to and from.
            null -> Box(Modifier.fillMaxSize())

            // Other overlays show nothing here
            else -> Unit
        }
    }
}
