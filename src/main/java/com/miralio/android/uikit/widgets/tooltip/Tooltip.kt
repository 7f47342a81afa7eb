package com.miralio.android.uikit.widgets.tooltip

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.miralio.android.uikit.utils.dpToPx

/**
 * A [TooltipView] in a popup window over or under an anchor view, centred on it and kept inside
 * the window's visible frame.
 */
class Tooltip(
    context: Context,
    content: TooltipView.Content
) {

    enum class Position {
        Top,
        Bottom
    }

    private val tooltipView = TooltipView(context).apply { setContent(content) }
    private val screenMargin = context.dpToPx(8)
    private val verticalOffset = context.dpToPx(4)
    private var popupWindow: PopupWindow? = null
    private val dismissRunnable = Runnable { dismiss() }

    val isShowing: Boolean
        get() = popupWindow?.isShowing == true

    /**
     * A negative [autoHideMillis] keeps the tooltip until [dismiss]; otherwise it hides itself
     * after that many milliseconds.
     */
    fun show(anchor: View, autoHideMillis: Int, position: Position = Position.Top) {
        if (isShowing) return
        tooltipView.setEdge(if (position == Position.Top) EdgePosition.Bottom else EdgePosition.Top)

        val frameWidth = anchor.getWindowVisibleDisplayFrameWidth()
        tooltipView.measure(
            View.MeasureSpec.makeMeasureSpec(frameWidth - 2 * screenMargin, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = tooltipView.measuredWidth
        val height = tooltipView.measuredHeight

        val anchorLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)
        val x = (anchorLocation[0] + (anchor.width - width) / 2)
            .coerceIn(screenMargin, maxOf(screenMargin, frameWidth - screenMargin - width))
        val y = when (position) {
            Position.Top -> anchorLocation[1] - height - verticalOffset
            Position.Bottom -> anchorLocation[1] + anchor.height + verticalOffset
        }

        popupWindow = PopupWindow(tooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        }
        if (autoHideMillis >= 0) {
            tooltipView.postDelayed(dismissRunnable, autoHideMillis.toLong())
        }
    }

    fun dismiss() {
        tooltipView.removeCallbacks(dismissRunnable)
        popupWindow?.dismiss()
        popupWindow = null
    }
}
