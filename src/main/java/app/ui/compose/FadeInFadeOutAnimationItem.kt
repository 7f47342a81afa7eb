package app.ui.compose

import transitions.FadeTransition

/**
 * FadeInFadeOutAnimationItem — a transition entry in a list of fade animations;
 * its key is always null.
 */
class FadeInFadeOutAnimationItem(
    val transition: FadeTransition,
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
