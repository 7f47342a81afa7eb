/*
 * Implements a two-argument function object whose behaviour is chosen by kind, with every branch
 * working on the one shared state. Kind 0 sets the state to a transform origin at the centre of
 * the overlap between two rectangles. Kind 1 stores a dragging item built from a key string and an
 * int. Any other kind composes a password visibility toggle whose icon follows the Boolean held in
 * the state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect
import app.dragdrop.DraggingItemState
import app.ui.toggle.PasswordVisibilityToggle
import com.miralio.android.pa.R

class SwitchLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val firstItemPos = p1 as IntRect
                val currentItemPos = p2 as IntRect
                val margin = ScreenBounds.margin
                // Pivot at the centre of the overlap, relative to the current bounds
                state.value = TransformOrigin(
                    if (currentItemPos.left < firstItemPos.right) {
                        // With first spanning x 0..100 and current spanning 50..150, the overlap
                        // centre is (100+50)/2 = 75 by integer division, giving a pivot of
                        // (75-50)/100 = 0.25. Current lying wholly left of first gives 1, wholly
                        // right gives 0, and zero width gives 0.
                        if (currentItemPos.right <= firstItemPos.left) {
                            1.0f
                        } else if (currentItemPos.width == 0) 0.0f else ((minOf(
                            firstItemPos.right,
                            currentItemPos.right
                        ) + maxOf(firstItemPos.left, currentItemPos.left)) / 2 - currentItemPos.left).toFloat() / currentItemPos.width
                    } else {
                        0.0f
                    },
                    if (currentItemPos.top < firstItemPos.bottom) {
                        // The vertical axis follows the same rule: current wholly above first
                        // gives 1, wholly below gives 0, and zero height gives 0.
                        if (currentItemPos.bottom > firstItemPos.top) {
                            if (currentItemPos.height == 0) 0.0f else ((minOf(
                                firstItemPos.bottom,
                                currentItemPos.bottom
                            ) + maxOf(firstItemPos.top, currentItemPos.top)) / 2 - currentItemPos.top).toFloat() / currentItemPos.height
                        } else {
                            1.0f
                        }
                    } else {
                        0.0f
                    }
                )
                Unit
            }

            1 -> {
                // Each call replaces any previous dragging item with a new state value.
                state.value = DraggingItemState(p1 as String, p2 as Int)
                Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs when the low bits of changed allow it; otherwise the whole group
                // is skipped at the else branch.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The state must hold a Boolean here, and true selects the open eye icon.
                    val icon = if (state.value as Boolean) R.drawable.uikit_icon_eye else R.drawable.uikit_icon_eye_closed
                    // The toggle callback is created on first composition and then reused, so
                    // recompositions keep the same instance bound to this state.
                    var onToggle = composer.rememberedValue()
                    if (onToggle === Composer.Empty) {
                        onToggle = ChangeHandlerRef(state, 7)
                        composer.updateRememberedValue(onToggle)
                    }
                    PasswordVisibilityToggle(
                        icon,
                        onToggle as () -> Unit,
                        composer,
                        432
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
