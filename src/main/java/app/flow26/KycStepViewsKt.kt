/*
 * Draws one verification step as a header row (marker and title) above a content row, where a
 * connector line sits beside the subtitle and feature content. Markers draw through statusCard, a
 * 24dp circle filled according to the enabled flag. The content row measures its text column after
 * layout and feeds that height back to size the connector, so the row settles on a second
 * composition.
 */
package app.flow26

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.typography.TextStyles
import app.ui.common.UiUtils.resolveText
import util.ComposeHelpers.BodyText
import theme.host.ThemeHost

@Composable
internal fun stepBody(step: KycStep, onAction: (Action) -> Unit, modifier: Modifier) {
	// The same colour goes to both the title and the subtitle, so a disabled step greys out both.
	val enabledColor = if (step.isEnabled) {
		ThemeHost.currentThemedColors().text.primary
	} else {
		ThemeHost.currentThemedColors().text.disabled
	}

	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		stepHeader(step, enabledColor, onAction)
		stepContent(step, enabledColor, onAction)
	}
}

@Composable
private fun statusCard(
	modifier: Modifier,
	enabled: Boolean,
	content: @Composable BoxScope.() -> Unit,
) {
	// The fill is accent when enabled and muted otherwise; finishedView always passes true.
	val color = if (enabled) {
		ThemeHost.currentThemedColors().accent.fill
	} else {
		ThemeHost.currentThemedColors().muted.fill
	}
	// Clipping before the background keeps the fill inside the circle, and the fixed 24dp size is
	// what the connector column below lines up with.
	androidx.compose.foundation.layout.Box(
		modifier = modifier.clip(CircleShape).size(24.dp).background(color),
		contentAlignment = Alignment.Center,
	) {
		content()
	}
}

@Composable
internal fun numberBadge(
	step: Number,
	modifier: Modifier,
) {
	// Shows the number centred in the circle, e.g. Number(2, false) gives a muted circle reading
	// 2.
	statusCard(modifier, step.isEnabled) {
		BodyText(step.number.toString())
	}
}

private val contentLambda: @Composable BoxScope.() -> Unit = {
}

@Composable
internal fun finishedView(modifier: Modifier) {
	statusCard(modifier, true, content = contentLambda)
}

@Composable
private fun stepHeader(step: KycStep, color: Color, onAction: (Action) -> Unit) {
	Row(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
			// The title's 8dp start padding after the 24dp marker puts it at 32dp, the same offset
			// as the content column below.
			step.icon.render(onAction, Modifier)
			BodyText(
				step.title.resolveText(),
				modifier = Modifier.padding(start = 8.dp),
				color = color,
				style = TextStyles.button2,
			)
		}
}

@Composable
private fun stepContent(step: KycStep, color: Color, onAction: (Action) -> Unit) {
	val localDensity = LocalDensity.current
	// This starts at zero, so the connector has no height until the text column has been laid out
	// once.
	var columnHeight by remember { mutableStateOf(0.dp) }

	Row(
		modifier = Modifier,
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Connector line, as tall as the text column beside it
		Box(
			modifier = Modifier.width(32.dp).height(columnHeight).padding(end = 8.dp),
			contentAlignment = Alignment.Center,
		) {
			// The line shows only when the section has more than one item; 1dp wide and centred in
			// the 24dp left after the end padding, it runs under the marker's centre.
			if (step.features.section.items.size > 1) {
				Box(
					modifier = Modifier.width(1.dp).padding(top = 6.dp).fillMaxHeight()
						.background(ThemeHost.currentThemedColors().outline.fill),
				)
			}
		}
		Column(
			modifier = Modifier.fillMaxWidth().onGloballyPositioned {
				// This converts pixels to dp, e.g. 96px at density 2 gives 48dp; writing the state
				// recomposes the row with the connector at that height.
				columnHeight = with(localDensity) { it.size.height.toDp() }
			},
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			BodyText(step.subtitle.resolveText(), color = color, style = TextStyles.overline)
			step.features.Content(onAction, Modifier.padding(top = 4.dp))
		}
	}
}
