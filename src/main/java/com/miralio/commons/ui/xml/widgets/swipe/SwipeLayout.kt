package com.miralio.commons.ui.xml.widgets.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A row whose main view slides left to reveal the view behind it. The first child is that view
 * (the buttons, kept at the end), the second the main view on top. A drag that ends past half
 * the buttons' width, or a fling to the left, leaves the row open.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Told whether the row is open each time a drag or an animation comes to rest.
     */
    var onStateChangeListener: ((Boolean) -> Unit)? = null

    private var opened = false
    private var lockDrag = false

    private val secondaryView: View?
        get() = if (childCount >= 2) getChildAt(0) else null

    private val mainView: View?
        get() = if (childCount >= 2) getChildAt(1) else getChildAt(0)

    private val openOffset: Int
        get() = -(secondaryView?.measuredWidth ?: 0)

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, DragCallback())

    private inner class DragCallback : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !lockDrag && child === mainView && secondaryView != null

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun getViewHorizontalDragRange(child: View): Int = -openOffset

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(openOffset, 0)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val open = when {
                xvel < 0 -> true
                xvel > 0 -> false
                else -> releasedChild.left < openOffset / 2
            }
            dragHelper.settleCapturedViewAt(if (open) openOffset else 0, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeLayout)
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_IDLE) {
                val main = mainView ?: return
                setOpened(main.left != 0 && main.left == openOffset)
            }
        }
    }

    fun open(animate: Boolean) {
        moveTo(openOffset, animate)
    }

    fun close(animate: Boolean) {
        moveTo(0, animate)
    }

    fun isOpened(): Boolean = opened

    fun isClosed(): Boolean = !opened

    /**
     * While locked the row does not follow the finger; open and close still work.
     */
    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun isDragLocked(): Boolean = lockDrag

    private fun moveTo(left: Int, animate: Boolean) {
        val main = mainView ?: return
        if (animate && isLaidOut) {
            dragHelper.smoothSlideViewTo(main, left, main.top)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(left - main.left)
            setOpened(left != 0)
            if (!isLaidOut) requestLayout()
        }
    }

    private fun setOpened(value: Boolean) {
        opened = value
        onStateChangeListener?.invoke(value)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (lockDrag) super.onInterceptTouchEvent(ev) else dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        secondaryView?.let { it.layout(right - it.measuredWidth, paddingTop, right, paddingTop + it.measuredHeight) }
        mainView?.let {
            val offset = if (opened) openOffset else 0
            it.layout(paddingLeft + offset, paddingTop, paddingLeft + offset + it.measuredWidth, paddingTop + it.measuredHeight)
        }
    }
}
