/*
 * Each callback switches on mode and casts owner and ref to the types that the matching
 * constructor stored. In mode 0, start zeroes the pulse's cycle counter. Each repeat then saves
 * the chunk's crops, moves to the next frame, and either restarts the animator when a shuffle is
 * pending or counts one more cycle. Mode 1 acts only on end.
 */
package app.animation2

import elvivik.AccountTabView
import android.animation.Animator
import com.miralio.android.uikit.utils.gone
import kotlin.jvm.internal.Ref

// Mode 0 drives a PulseAnimator through its ChunkIndex; mode 1 hides the orders count of an AccountTabView on end unless the flag is set.
class AnimationCallback : Animator.AnimatorListener {

    private val mode: Int
    /**
     * Typed Any because each mode stores a different owner and ref, so mode must match the
     * constructor used.
     */
    private val owner: Any
    private val ref: Any

    constructor(ref: Ref.BooleanRef, owner: AccountTabView) {
        mode = 1
        this.ref = ref
        this.owner = owner
    }

    constructor(owner: PulseAnimator, ref: ChunkIndex) {
        mode = 0
        this.owner = owner
        this.ref = ref
    }

    override fun onAnimationStart(animator: Animator) {
        when (mode) {
            // This also runs when onAnimationRepeat restarts the animator, so a shuffle resets the
            // cycle count to zero.
            0 -> (owner as PulseAnimator).olfaCycleDuration = 0f
            else -> {}
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            0 -> {}
            else -> if (!(ref as Ref.BooleanRef).element) {
                (owner as AccountTabView).ordersCountView.gone()
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (mode) {
            0 -> {
                val pulse = owner as PulseAnimator
                val chunk = ref as ChunkIndex
                pulse.setMainBitmap(1f, chunk, true)
                // The crops are saved before selectFrame, so the saved values belong to the frame
                // being left.
                chunk.savedMainCrop = chunk.mainCrop
                chunk.savedNextCrop = chunk.nextCrop
                chunk.savedNextNextCrop = chunk.nextNextCrop
                // The frame index wraps: with 4 crops, frame 3 becomes (3+1)%4 = 0, so olfaCrops
                // must not be empty.
                chunk.selectFrame((chunk.currentOddFrameNumber + 1) % chunk.olfaCrops.size)

                if (pulse.isPendingAnimationShuffle) {
                    // The flag is cleared before cancel and restart, so the restart happens once
                    // per request; cancel reaches this listener's empty cancel handler and the
                    // mode 0 no-op end handler.
                    pulse.isPendingAnimationShuffle = false
                    animator.cancel()

                    animator.duration = 1332L
                    animator.start()
                    if (chunk.isPendingCatReload) chunk.isPendingCatReload = false
                } else {
                    pulse.olfaCycleDuration++
                }
            }
            else -> {}
        }
    }

    private fun handleEnd(animator: Animator) {

    }

    private fun handleStart(animator: Animator) {

    }

    private fun handleRepeat(animator: Animator) {

    }

    private fun handleUpdate(animator: Animator) {

    }

    private fun handleCancel(animator: Animator) {

    }
}
