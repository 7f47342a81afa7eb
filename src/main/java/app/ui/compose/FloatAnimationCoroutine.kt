/*
 * Animates a drag sheet's offset toward the anchor of a target value. It starts from the sheet's
 * current offset, or 0 when that offset is NaN, and hands the start, the target, the velocity and
 * the spec to Animations.animateBetween, with a ManagerFactory over the state and the start
 * holder.
 */
package app.ui.compose

import animation.Animations
import animation.MotionSpec
import motion.AnchorMap
import app.syneRen.SyneRenHolder
import runtime.FloatHolder
import kotlin.jvm.internal.Ref

/**
 * FloatAnimationCoroutine — animates the drag offset from its current position
 * to the anchor of the target value.
 */
class FloatAnimationCoroutine(
    val sheetState: DragSheetState,
    val initialVelocity: Float,
    val animationSpec: MotionSpec,
) : suspend (SyneRenHolder, AnchorMap, AnchorValue) -> Unit {
    override suspend fun invoke(state: SyneRenHolder, anchors: AnchorMap, target: AnchorValue) {
        val targetOffset = anchors.offsetOf(target)
        // A target with no anchor yields NaN, so nothing animates.
        if (targetOffset.isNaN()) return
        val ref = Ref.FloatRef().apply {
            val current = (sheetState.anchoredState.offsetHolder as FloatHolder).read()
            element = if (current.isNaN()) 0f else current
        }
        val m = ManagerFactory(state, ref, 0)
        Animations.animateBetween(ref.element, targetOffset, initialVelocity, animationSpec, m)
    }
}
