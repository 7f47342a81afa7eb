/*
 * Draws themed checkboxes in Compose. checkbox and triStateCheckbox choose a ToggleableState and
 * theme colors and pass them to checkboxContent. checkboxContent attaches toggle behaviour only
 * when a click handler is given, builds the sizing modifiers and draws on a Canvas. The colors are
 * remembered per theme color set, and the draw lambda per enabled flag, state, colors and both
 * painters, so recomposing with equal inputs reuses them. drawBackground fills a rounded square
 * and drawIcon hands a vector painter a square size and a tint.
 */
package ui.checkbox

import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.utils.rememberRippleIndication
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.selection.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.VectorPainter
import app.animation3.VectorPainterFactory
import app.buffer.Action
import app.compose5.VectorResources
import androidx.compose.foundation.Canvas
import app.dispatch.ArgumentExtractor
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.lambda.BatchEvent
import app.performance.equity.SwitchLambda
import com.miralio.android.pa.R
import drawing.DrawTarget
import drawing.FlowEmitter
import geometry.SizeUtils
import modifier.Alignments
import modifier.Modifier2
import modifier.ModifierCompanion
import semantics.Role
import theme.host.ThemeHost
import toggle.ToggleableState

/**
 * Radius in dp of the ripple shown on press.
 */
@JvmField
val rippleRadius = 22f

@JvmField
val boxPadding = 2f

@JvmField
val boxSize = 20f

@JvmField
val borderWidth = 1f

@JvmField
val cornerRadius = 4f

/**
 * Remembered against the current themed colors, so the CheckboxColors is rebuilt only when the
 * theme's color set changes.
 */
@Composable
private fun themedCheckboxColors(): CheckboxColors {
    val themeColors = ThemeHost.currentThemedColors()
    return remember(themeColors) {
        val controls = themeColors.controls
        CheckboxColors(
            themeColors.brand.main,
            controls.border,
            controls.background,
            themeColors.text.main,
            themeColors.surface.base,
        )
    }
}

/**
 * The state alone decides what is drawn; enabled and checked are fixed to false, and the toggle is
 * still attached whenever onClick is non-null.
 */
@Composable
fun triStateCheckbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
) {
    checkboxContent(
        state = state,
        onClick = onClick,
        modifier = ModifierCompanion.instance,
        enabled = false,
        checked = false,
        colors = themedCheckboxColors(),
        interactionSource = null,
    )
}

@Composable
fun checkbox(
    checked: Boolean,
    modifier: Modifier2 = ModifierCompanion.instance,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // A disabled checkbox gets a null onClick, so checkboxContent attaches no toggle behaviour to
    // it.
    checkboxContent(
        state = if (checked) ToggleableState.On else ToggleableState.Off,
        onClick = if (enabled) onClick else null,
        modifier = modifier,
        enabled = enabled,
        checked = checked,
        colors = themedCheckboxColors(),
        interactionSource = null,
    )
}

@Composable
fun checkboxContent(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier2,
    enabled: Boolean,
    checked: Boolean,
    colors: CheckboxColors,
    interactionSource: MutableInteractionSource?,
) {
    // Remembered so that the same interaction source feeds the toggle across recompositions.
    val source = remember { MutableInteractionSource() }
    // Toggle behaviour is only attached when there is a click handler
    var toggleModifier: Modifier2 = ModifierCompanion.instance
    if (onClick != null) {
        toggleModifier =
            b_2.c(
                state,
                source,
                rememberRippleIndication(false, rippleRadius.dp),
                Role(1),
                onClick,
            )
    }
    val androidPathCheckMark =
        VectorResources.load(
            R.drawable.uikit_icon_check,
        )

    val androidXMark =
        VectorResources.load(
            R.drawable.uikit_icon_minus,
        )

    val vectorAtScale = VectorPainterFactory.rememberPainter(androidPathCheckMark)
    val vectorMinus = VectorPainterFactory.rememberPainter(androidXMark)

    // The caller's modifier comes first, followed by the 44f modifier and the toggle; alignment,
    // boxPadding and boxSize are then wrapped around them in that order.
    val modifier3 =
        c_2.g(
            a_2.j(
                c_2.q(
                    modifier.then(c_2.j(ModifierCompanion.instance, 44f)).then(toggleModifier),
                    Alignments.contentAlignment,
                    2,
                ),
                boxPadding,
            ),
            boxSize,
        )

    // Keyed on enabled, state, colors and both painters, so recomposing with equal inputs keeps
    // the same draw lambda.
    val onDraw =
        remember(enabled, state, colors, vectorAtScale, vectorMinus) {
            SwitchLambda(4, state, colors, vectorAtScale, vectorMinus)
        }

    Canvas(modifier3, onDraw)
}

/**
 * With a 20 by 24 drawing area, the rounded square is 20 by 20.
 */
fun drawBackground(
    drawScope: DrawTarget,
    color: Long,
    radius: Float,
) {
    // Square with the smaller side of the drawing area
    val side = SizeUtils.minDimension(drawScope.size())

    // For radius 4f, whose float bits are 0x40800000, the packed corner radius is
    // 0x4080000040800000; the mask stops a sign-extended bit pattern from spilling into the upper
    // half.
    ArgumentExtractor.drawRoundedRect(
        drawScope,
        color,
        0L,
        Action.packSize(side, side),
        // Same radius packed for both axes
        radius.toRawBits().toLong() shl 32 or (radius.toRawBits().toLong() and 0xffffffffL),
        FlowEmitter.defaultStyle,
        0f,
        226,
    )
}

/**
 * Both sides of the packed size come from the one size argument, so the icon area is always
 * square.
 */
fun drawIcon(
    drawScope: DrawTarget,
    painter: VectorPainter,
    size: Float,
    tint: Long,
) {
    painter.f(
        drawScope,
        Action.packSize(size, size),
        1.0f,
        BatchEvent(tint, 5),
    )
}
