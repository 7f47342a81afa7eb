/*
 * Detects a long press on a video view and reports its start and end to the video layout. A down
 * event records the raw touch point and schedules a callback on the main thread after the system
 * long-press timeout. Moving beyond the touch slop before that fires cancels it, and up or cancel
 * ends any active press. The layout is notified only when the pressed state actually changes.
 */
package app.video.listeners

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.miralio.valriro.impl.presentation.video.views.widgets.VideoLayout
import kotlin.math.abs

class VideoLongPressListener(
    private val videoLayout: VideoLayout,
    private val context: Context
) : View.OnTouchListener {

    /**
     * Bound to the main looper so the delayed callback runs on the UI thread, and reset clears any
     * pending callback through it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val startPoint = PointF()
    private var isLongPressed: Boolean = false

    init {
        reset()
    }

    fun reset() {
        // Clearing the start point, the pending timer and the state together means a later move
        // compares against a fresh down position.
        startPoint.set(-100f, -100f)
        handler.removeCallbacksAndMessages(null)
        setIsLongPressed(false)
    }

    private fun setIsLongPressed(value: Boolean) {
        // Reset when already unpressed sends nothing, so the layout gets exactly one true and one
        // false per long press.
        if (isLongPressed != value) {
            isLongPressed = value
            videoLayout.onVideoLongPressed(value)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startPoint.set(event.rawX, event.rawY)
                handler.postDelayed({
                    setIsLongPressed(true)
                }, ViewConfiguration.getLongPressTimeout().toLong())
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (isLongPressed) {
                    setIsLongPressed(false)
                }
                reset()
            }

            MotionEvent.ACTION_MOVE -> {
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                // Once the press is active, movement is ignored and the press lasts until up or
                // cancel.
                if (isLongPressed) {
                    return true
                }
                val dx = abs(startPoint.x - event.rawX)
                val dy = abs(startPoint.y - event.rawY)

                // With a slop of 8 px, dx 5 and dy 3 keep the timer pending, while dx 10 resets
                // and cancels it.
                if (dx < touchSlop && dy < touchSlop) {
                    return true
                }

                reset()
            }

            else -> return false
        }
        // Down, up, cancel and move are all consumed; only other actions return false.
        return true
    }
}
