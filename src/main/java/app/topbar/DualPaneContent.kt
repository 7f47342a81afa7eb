/*
 * Renders two composable slots inside a collapsing top-bar layout. Each slot is wrapped in
 * SpacerContent with the shared layout state, the given width and slot index 0 or 1.
 */
package app.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import app.crypto2.FragmentUtils

internal class DualPaneContent(
    private val startContent: ComposableLambda,
    private val width: Float,
    private val endContent: ComposableLambda
) {
    @Composable
    internal operator fun invoke(layoutState: AnimationState) {


        // Remembered with layoutState as key, so a new DimensionSupplier is built only when a
        // different state instance arrives, not on every recomposition.
        val layout = remember(layoutState) { DimensionSupplier(source = layoutState) }

        FragmentUtils.CollapsingTopBarLayout(
            layout,
            { SpacerContent(startContent, layoutState, width, 0) },
            { SpacerContent(endContent, layoutState, width, 1) },
        )
    }
}
