/*
 * Holds one verification step's title, subtitle, leading marker, feature content and enabled flag,
 * and renders itself by passing all of it, with the caller's action callback, to stepBody.
 */
package app.flow26

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.callbacks.KycFeatures
import app.theme5.ResourceText
import ui.checkable.ComposableRenderer

internal data class KycStep(
	val title: ResourceText,
	val subtitle: ResourceText,
	val icon: FlowStateMarker,
	val features: KycFeatures,
	val isEnabled: Boolean,
) : ComposableRenderer {
	@Composable override fun render(onAction: (Action) -> Unit, modifier: Modifier) {
		return stepBody(this, onAction, modifier)
	}
}
