package dots

import android.animation.ValueAnimator
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr

/**
 * One dot of a passcode view: an outline in the state's colour, filled while FILLED or ERROR. A
 * change of state animates the fill radius and redraws the owner view.
 */
class Dot(private val owner: View) {

    private val maxFillRadius: Float = owner.dpToPxf(8)

    var state: DotState = DotState.EMPTY
        private set

    var color: Int = colorOf(DotState.EMPTY)
        private set

    var fillRadius: Float = 0f
        private set

    var animator: ValueAnimator? = null
        private set

    fun setState(state: DotState) {
        if (this.state == state) return
        this.state = state
        color = colorOf(state)
        val target = if (state == DotState.EMPTY) 0f else maxFillRadius
        animator?.cancel()
        animator = ValueAnimator.ofFloat(fillRadius, target).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                fillRadius = it.animatedValue as Float
                owner.invalidate()
            }
            start()
        }
    }

    private fun colorOf(state: DotState): Int = owner.getColorByAttr(
        when (state) {
            DotState.EMPTY -> R.attr.color_text_secondary
            DotState.FILLED -> R.attr.color_text_primary
            DotState.ERROR -> R.attr.color_error_main
        }
    )

    private companion object {
        const val ANIMATION_DURATION = 150L
    }
}
