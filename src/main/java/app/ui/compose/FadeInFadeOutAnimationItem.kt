package app.ui.compose

import androidx.compose.runtime.Composable

/**
 * FadeInFadeOutAnimationItem — a transition entry in a list of fade animations;
 * its key is always null.
 */
class FadeInFadeOutAnimationItem(
    val transition: @Composable (content: @Composable () -> Unit) -> Unit,
) {
    /**
     * Equality and hash rest only on transition, so two items wrapping equal transitions count as
     * the same entry.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is FadeInFadeOutAnimationItem && transition == other.transition)

    override fun hashCode(): Int = transition.hashCode()

    override fun toString(): String = "FadeInFadeOutAnimationItem(key=null, transition=$transition)"
}
