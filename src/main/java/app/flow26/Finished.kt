/*
 * Final flow marker that draws an accent-filled 24dp circle with nothing inside, ignoring
 * onAction.
 */
package app.flow26

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data object Finished: FlowStateMarker {
	@Composable
	override fun render(onAction: (Action) -> Unit, modifier: Modifier) = finishedView(modifier)
}
