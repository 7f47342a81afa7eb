/*
 * Measures a lone bubble with no avatar or status line and places it after a blank slot of
 * avatarSize plus horizontalSpacing. This keeps it aligned with bubbles in rows that show an
 * avatar.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

import kotlin.math.max

internal class MessageLayoutWithoutInfoPolicy(
    val maxWidthFraction: Float,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val messageMeasurable = measurables[0]

        // Capped like MessageLayoutWithInfoPolicy, so the bubble fits beside the reserved avatar
        // width and spacing and matches the bubbles beside an avatar.
        val usingMaxWidth = bubbleMaxWidth(constraints, maxWidthFraction)
        val messageWithConstraints = Constraints(
            maxWidth = usingMaxWidth,
        )

        val messagePlaceable = messageMeasurable.measure(messageWithConstraints)

        // The blank avatar slot counts toward the width even though nothing is drawn in it.
        val width = max(
            constraints.minWidth,
            avatarSize.roundToPx() + horizontalSpacing.roundToPx() + messagePlaceable.width,
        )
        // No avatar-height minimum applies here, unlike the row with info, so the row is only as
        // tall as the bubble.
        val height = max(constraints.minHeight, messagePlaceable.height)

        return layout(width, height) {
            messagePlaceable.place(
                x = avatarSize.roundToPx() + horizontalSpacing.roundToPx(),
                y = 0,
            )
        }
    }
}
