package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Stacks children from the bottom up, centred horizontally, each overlapping the previous one by itemSpacing.
internal val ScrollBackMeasurePolicy: MeasurePolicy = object : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val maxWidth = placeables.maxOf { it.width }
        // One overlap per adjacent pair. For example, heights of 32dp and
        // 16dp give 38dp. maxOf throws if there are no children.
        val maxHeight = placeables.sumOf { it.height } - itemSpacing.roundToPx() * (placeables.size - 1)

        return layout(maxWidth, maxHeight) {
            var nextPlaceableY = maxHeight
            placeables.forEach { placeable ->
                val placeableX = (maxWidth - placeable.width) / 2
                val placeableY = nextPlaceableY - placeable.height

                placeable.place(placeableX, placeableY)

                // The next child's bottom edge sits itemSpacing below this child's top edge.
                nextPlaceableY = placeableY + itemSpacing.roundToPx()
            }
        }
    }
}
