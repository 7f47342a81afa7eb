/*
 * Placeholder FenvaVexContent that draws SkeletonComposable with the given modifier; onAction is
 * never passed on, so it emits no actions.
 */
package app.fenvavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import app.codec.SkeletonComposable

internal data object SkeletonContent: FenvaVexContent {

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        SkeletonComposable(modifier = modifier)
    }

    override fun toString(): String = "Skeleton"
}
