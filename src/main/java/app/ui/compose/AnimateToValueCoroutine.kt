package app.ui.compose

import concurrency.LaunchScope
import gestures.BackGesture
import motion.ProgressCurves

/**
 * AnimateToValueCoroutine — coroutine that moves the progress animation of [owner]
 * to the eased progress of a back gesture.
 */
class AnimateToValueCoroutine(
    val owner: BackAnimationState,
    val animation: BackGesture,
    val mode: Int,
) : suspend (LaunchScope) -> Unit {
    override suspend operator fun invoke(scope: LaunchScope) {
        // Both modes do the same: the gesture progress passes through the standard curve and the
        // result is jumped to.
        when (mode) {
            0 -> {
                owner.progressAnimation.jumpTo(ProgressCurves.standard.transform(animation.progress))
            }
            else -> {
                owner.progressAnimation.jumpTo(ProgressCurves.standard.transform(animation.progress))
            }
        }
    }
}
