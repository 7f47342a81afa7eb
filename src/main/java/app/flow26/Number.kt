/*
 * Numbered marker: renders its number inside a 24dp circle, accent-filled when enabled, muted
 * otherwise.
 */
package app.flow26

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data class Number(
	val number: Int,
	val isEnabled: Boolean,
) : FlowStateMarker {
	@Composable override fun render(onAction: (Action) -> Unit, modifier: Modifier) =
		numberBadge(this, modifier)
}
