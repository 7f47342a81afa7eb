/*
 * Hides or shows a list of text views around an animation. In mode 0, every view is set gone when
 * the animation ends. In any other mode, every view is made fully transparent and visible when the
 * animation starts.
 */
package app.accountlist.sheet

import android.animation.Animator
import android.widget.TextView
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible

internal class TextViewAnimatorListener(val views: List<TextView?>, private val mode: Int) : Animator.AnimatorListener {
	override fun onAnimationEnd(animation: Animator?) {
		when (mode) {
			0 -> {
				for (element in views) {
					// A null entry in the list throws NullPointerException here.
					val textview: TextView = element!!
					textview.gone()
				}
			}
	
			else -> {}
		}
	}

	override fun onAnimationStart(animation: Animator?) {
		when (mode) {
			0 -> {}
	
			else -> {
				for (element in views) {
					val textview: TextView = element!!
					textview.setAlpha(0.0f)
					textview.visible()
				}
			}
		}
	}

	override fun onAnimationCancel(animation: Animator?) {}

	override fun onAnimationRepeat(animation: Animator?) {}

}
