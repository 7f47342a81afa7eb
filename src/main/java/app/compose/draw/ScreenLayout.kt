/*
 * Draws the header of the summary screen: a box that follows the top bar's header offset and is as
 * tall as the top bar plus a 48 dp strip. Inside it, the content image and overlay, when present,
 * are drawn into a haze source so the top bar can blur them. A strip at the bottom fades in as the
 * bar collapses. Nothing is drawn while the screen state has no content.
 */
package app.compose.draw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import app.campaigns.model.ScreenStateContract
import app.compose.util.ImageContent
import app.compose.util.resolveBackgroundColor
import app.model2.ResourceImage
import theme.host.ThemeHost
import app.topbar.CollapsingTopBarState
import app.ui.overlay.ImageOverlayView
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * Height of the bottom strip, and also the amount added to the top bar height to size the header
 * box.
 */
val contentPadding = 48.dp

@Composable
internal fun showCollapsingScreen(
	screenState: ScreenStateContract,
	collapsingTopBarState: CollapsingTopBarState,
	hazeState: HazeState,
) {
	screenState.content?.let { content ->
		val topBarHeight = with(LocalDensity.current) {
			// The top bar height is held as a float in pixels, so it is converted to dp with the
			// current density.
			collapsingTopBarState.topBarHeight.floatValue.toDp()
		}
		val image = content.image
		val backgroundColor = resolveBackgroundColor(
			content.backgroundColor,
			ThemeHost.colors.background.primary,
		)
		// Header area spans the top bar plus the bottom strip
		Box(
			modifier = Modifier
				.offset { IntOffset(x = 0, y = collapsingTopBarState.headerOffset) }
				.fillMaxWidth()
				.height(topBarHeight + contentPadding),
		) {
			// Only this inner box is the haze source, so the bottom strip drawn after it is never
			// part of the blurred content.
			Box(
				modifier = Modifier.hazeSource(hazeState),
			) {
				if (image != null) {
					showSummaryCard(
						image = image,
						modifier = Modifier.background(backgroundColor),
					)
				}
				content.overlay?.let { overlay ->
					ImageOverlayView(overlay)
				}
			}
			showHeader(
				collapsingTopBarState = collapsingTopBarState,
			)
		}
	}
}

@Composable
fun BoxScope.showHeader(
	collapsingTopBarState: CollapsingTopBarState,
) {
	// Alpha equals collapsedFraction: at 0 the strip is invisible, at 0.5 it is half transparent,
	// and at 1 it is fully opaque.
	Box(
		modifier = Modifier
			.graphicsLayer { alpha = collapsingTopBarState.collapsedFraction }
			.background(ThemeHost.colors.background.primary)
			.align(Alignment.BottomCenter)
			.fillMaxWidth()
			.height(contentPadding),
	)
}

@Composable
fun showSummaryCard(
	image: ResourceImage,
	modifier: Modifier,
) {
	// Crops the image to cover the whole header box, with the caller's background colour behind
	// it.
	ImageContent(
		image,
		ThemeHost.colors.surface.primary,
		modifier.fillMaxSize(),
		ContentScale.Crop,
	)
}
