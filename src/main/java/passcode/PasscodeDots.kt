/*
 * Holds the state of the passcode dot row: how many dots are filled, whether they pulse, their
 * appearance and the action reported when a pulse round ends. Rendering passes the instance,
 * callback and modifier to PasscodeDotsView.
 */
package passcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dots.PasscodeDotsView
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

class PasscodeDots(
    val count: Int,
    val isPulsing: Boolean,
    val appearance: DotState,
    val finishAnimation: ClickAction,
) : ComposableRenderer {
    /**
     * Always 6, which matches the six-step cycle in PulseCoroutine; being constant, leaving it out
     * of equals changes no result.
     */
    val maxCount: Int
        get() = 6

    @Composable
    override fun render(
        onAction: (action: Any) -> Unit,
        modifier: Modifier,
    ) {
        PasscodeDotsView(this, onAction, modifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasscodeDots) return false
        return count == other.count &&
            isPulsing == other.isPulsing &&
            appearance == other.appearance &&
            finishAnimation == other.finishAnimation
    }

    override fun hashCode(): Int {
        // Boolean hash codes are 1231 and 1237, so count 2 and not pulsing start at
        // (2*31+6)*31+1237 = 3345.
        var result = (count * 31 + maxCount) * 31 + isPulsing.hashCode()
        result = result * 31 + appearance.hashCode()
        return result * 31 + finishAnimation.hashCode()
    }

    override fun toString(): String =
        "PasscodeDots(count=$count, maxCount=$maxCount, isPulsing=$isPulsing, appearance=$appearance, " +
            "finishAnimation=$finishAnimation)"
}
