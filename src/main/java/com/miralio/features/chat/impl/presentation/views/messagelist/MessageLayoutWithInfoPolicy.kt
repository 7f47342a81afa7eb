/*
 * Measures a partner message row from three measurables read in a fixed order: avatar, bubble,
 * status line. The avatar and status line are measured without limits, and the bubble's width
 * comes from bubbleMaxWidth, which MessageLayoutWithoutInfoPolicy also uses. The avatar sits at
 * the bottom-left, and the bubble and status line share one column to its right.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

import kotlin.math.max
import kotlin.math.roundToInt

internal class MessageLayoutWithInfoPolicy(
    val maxWidthFraction: Float,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val avatarMeasurable = measurables[0]
        val messageMeasurable = measurables[1]
        val statusLineMeasurable = measurables[2]

        val avatarConstraints = Constraints()
        val avatarPlaceable = avatarMeasurable.measure(avatarConstraints)

        // Example at density 1 with maxWidth 400 and fraction 0.75: 300 is below 400 - 48 - 8 =
        // 344, so the result is 300. With maxWidth 200, 150 exceeds 144, so the result is 144.
        val usingMaxWidth = bubbleMaxWidth(constraints, maxWidthFraction)
        val messageWithConstraints = Constraints(
            maxWidth = usingMaxWidth,
        )
        val messagePlaceable = messageMeasurable.measure(messageWithConstraints)

        val statusLineConstraints = Constraints()
        val statusLinePlaceable = statusLineMeasurable.measure(statusLineConstraints)

        val width = max(
            constraints.minWidth,
            avatarPlaceable.width + horizontalSpacing.roundToPx() + messagePlaceable.width,
        )
        // The fixed avatarSize is used here, not the measured avatar height, so a short message
        // still gets a row as tall as the avatar.
        val height = max(
            constraints.minHeight,
            max(
                avatarSize.roundToPx(),
                messagePlaceable.height + verticalSpacing.roundToPx() + statusLinePlaceable.height,
            ),
        )

        return layout(width, height) {
            avatarPlaceable.place(0, height - avatarPlaceable.height)
            val x = avatarPlaceable.width + horizontalSpacing.roundToPx()
            messagePlaceable.place(x, 0)
            // The status line is bottom-aligned. When the avatar sets the height, it lines up with
            // the avatar's bottom and the gap above it grows past verticalSpacing.
            statusLinePlaceable.place(x, height - statusLinePlaceable.height)
        }
    }
}

/** Caps the bubble width so it still fits beside the avatar and the spacing. */
internal fun MeasureScope.bubbleMaxWidth(constraints: Constraints, maxWidthFraction: Float): Int =
    (maxWidthFraction * constraints.maxWidth).roundToInt().coerceAtMost(
        constraints.maxWidth -
            avatarSize.roundToPx() -
            horizontalSpacing.roundToPx(),
    )
