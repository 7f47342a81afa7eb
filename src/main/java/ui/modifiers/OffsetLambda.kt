/*
 * Supplies modifier lambdas that read valueState on each call, chosen by caseId. Cases 0 and 2 set
 * a graphics layer's alpha from a number and return Unit. Cases 3 and 4 build or negate an
 * IntOffset directly. Case 1 and other values turn a Dp into horizontal pixels with the scope's
 * density.
 */
package ui.modifiers

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Lambdas for the graphicsLayer() and offset() modifiers, selected by [caseId]. */
class OffsetLambda(
    val valueState: State<*>,
    val caseId: Int,
) : (Any) -> Any {
    override fun invoke(scope: Any): Any =
        when (caseId) {
            0 -> {
                val v = (valueState.value as Number).toFloat()
                (scope as GraphicsLayerScope).alpha = v
                // The lambda type returns Any, so the alpha cases return Unit explicitly.
                Unit
            }

            1 -> {
                // roundToPx uses the density in scope, so 10.dp at density 2 gives IntOffset(20,
                // 0).
                val px = with(scope as Density) { (valueState.value as Dp).roundToPx() }
                IntOffset(px, 0)
            }

            2 -> {
                val v = (valueState.value as Number).toFloat()
                (scope as GraphicsLayerScope).alpha = v
                Unit
            }

            3 -> {
                val v = (valueState.value as Number).toFloat()
                // The value is taken as pixels already, so 12.6 gives IntOffset(13, 0).
                IntOffset(v.roundToInt(), 0)
            }

            4 -> { // negated offset
                -(valueState.value as IntOffset)
            }

            else -> {
                val px = with(scope as Density) { (valueState.value as Dp).roundToPx() }
                IntOffset(px, 0)
            }
        }
}
