/*
 * Lets a user drag an alert banner downward to dismiss it. Down records the start point, move
 * follows the finger and fades the alert, and up either dismisses it or springs it back. The float
 * refs come from outside, so drag state is kept between events.
 */
package app.ui.alerts

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.miralio.android.uikit.widgets.alerts.AlertView
import kotlin.jvm.internal.Ref

class SwipeDismissTouchListener(val touchStartY: Ref.FloatRef, val dragDistance: Ref.FloatRef, val alertView: AlertView, val alertHeight: Float, val messagesLayout: LinearLayout, val dismissAction: Runnable) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {

        when (motionEvent.action) {

            MotionEvent.ACTION_DOWN -> {

                // rawY is screen-relative, so the offset stays correct while the view itself
                // moves.
                touchStartY.element = motionEvent.rawY
                dragDistance.element = 0f
            }
            MotionEvent.ACTION_MOVE -> {

                val distance = motionEvent.rawY - touchStartY.element

                // Upward movement is ignored and keeps the last downward distance.
                if (distance > 0) {
                    dragDistance.element = distance

                    val signum = Math.signum(distance)

                    this.alertView.translationY = distance * signum

                    val newAlpha = alertHeight - dragDistance.element
                    alertView.alpha = (if (newAlpha < 0.3f) 0.3f else newAlpha) / alertHeight
                }
            }
            // Example: alertHeight 200 and a 150 drag give alpha 0.25, below 0.4, so the alert is
            // dismissed; a 100 drag gives 0.5, so it animates back.
            MotionEvent.ACTION_UP -> {

                val newAlpha = alertHeight - dragDistance.element
                val alpha = (if (newAlpha < 0f) 0f else newAlpha) / alertHeight

                when {
                    alpha < 0.4 -> {

                        // The disappearing animator starts from the alert's current faded alpha
                        // for this removal, then is reset to 1 to 0 for later removals.
                        val animator = messagesLayout.layoutTransition?.getAnimator(
                                LayoutTransition.DISAPPEARING) as? ObjectAnimator

                        animator?.apply {

                            setFloatValues(alertView.alpha, 0f)
                        }

                        // Pending callbacks for the dismiss action are removed first so it does
                        // not run again later.
                        alertView.removeCallbacks(dismissAction)
                        dismissAction.run()

                        animator?.apply {

                            setFloatValues(1f, 0f)
                        }
                    }
                    else -> alertView.animate().translationY(0f).alpha(1f).start()
                }

            }
        }
        // Always consumes the event, so the alert receives the whole gesture.
        return true
    }
}
