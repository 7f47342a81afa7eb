/*
 * Shows a TooltipView in a PopupWindow anchored to a FrameLayout, above or below it. The view is
 * measured against the visible display width minus an 8 dp margin on each side. show measures
 * first and creates the window, then shows it at once if the anchor is already laid out; otherwise
 * it hands the same sizing inputs to a LayoutChangeHandler to show later. Horizontal offsets are
 * clamped to the left margin, and the arrow is moved by the gap between the anchor and tooltip
 * centres. dismiss undoes every registration show makes, which is why show calls it first.
 */
package app.popup2

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.miralio.android.uikit.utils.dpToPx
import app.lambda.AttachStateListener
import app.terminal.orders.OpenOrdersAction
import com.miralio.android.uikit.widgets.tooltip.TooltipView

/**
 * A tooltip anchored to a view, backed by a [PopupWindow].
 *
 * Usage:
 * ```
 * val tooltip = Tooltip(context, content)
 * tooltip.show(anchorView)
 * // later:
 * tooltip.dismiss()
 * ```
 *
 * For positioning the tooltip relative to the anchor use
 * the [Alignment] variants available in [show].
 *
 * @param content The content displayed inside the tooltip.
 * */
class Tooltip(
    context: Context,
    content: TooltipContent
) {

    /**
     * One view is built per Tooltip and reused on every show, so the content is fixed at
     * construction.
     */
    private val tooltipView: TooltipView = TooltipView(context).apply {
        setContent(content)

    }

    private var popupWindow: PopupWindow? = null

    /**
     * This is set only while the tooltip is shown or pending, and dismiss needs it to unregister
     * listeners.
     */
    private var anchorView: FrameLayout? = null

    /**
     * This is non-null only when the anchor wasn't laid out at show time and showing was deferred
     * to a layout change.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null

    /**
     * This is the gap between the anchor and the tooltip, converted to pixels once.
     */
    private val verticalOffset = context.dpToPx(4)

    /** Dismisses any currently shown tooltip */
    fun dismiss() {
        // Listeners are removed before anchorView is cleared, because removing them needs the
        // anchor. Each step is null-guarded, so a second call changes nothing.
        layoutListener?.let { anchorView?.removeOnLayoutChangeListener(it) }
        layoutListener = null
        anchorView?.removeOnAttachStateChangeListener(attachStateListener)
        anchorView = null
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Whether the tooltip popup should be dismissed when the user touches
     * outside the popup area.
     */
    var dismissOnOutsideTouch: Boolean = false

    var dismissCallback: OpenOrdersAction? = null

    /**
     * Shows the tooltip anchored to [anchor].
     */
    fun show(
        anchor: FrameLayout,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        alignment: Alignment = Alignment.Center,
        placement: Placement = Placement.Top
    ) {

        // This is the screen-edge margin on each side, in pixels.
        val marginLeftPx = anchor.context.dpToPx(8)
        val tooltipView = tooltipView

        // If already showing, do nothing.
        if (popupWindow?.isShowing == true) return
        // This clears a window that exists but isn't showing (a deferred show) and its listeners,
        // so listeners aren't registered twice.
        dismiss()

        // Compute available width from the display frame
        val displayFrame = Rect()
        anchor.getWindowVisibleDisplayFrame(displayFrame)
        val screenWidthPx = displayFrame.width()
        // For example, if the margin converts to 22 px and the visible frame is 1080 px wide, the
        // available width is 1036 px.
        val availableWidth = screenWidthPx - (2 * marginLeftPx)

        // This first call sees whatever measuredWidth the last measure left (0 on the first show).
        // The arrow is set again once the real offset is known.
        applyArrowPosition(
            tooltipView,
            anchor,
            xOffset = 0,
            placement
        )

        // Desired size
        val wSpec = when {
            // A positive width is exact. MATCH_PARENT fills the available width, and WRAP_CONTENT
            // or any other negative value wraps up to that width.
            width > 0 -> View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            width == ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY)
            else -> View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST)
        }
        // Height is unconstrained, so the view picks its own height.
        val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        tooltipView.measure(wSpec, hSpec)

        val desiredWidth = tooltipView.measuredWidth
        val desiredHeight = tooltipView.measuredHeight

        val window = PopupWindow(tooltipView, desiredWidth, desiredHeight).apply {
            // dismissOnOutsideTouch is read at show time, so changing it later affects only the
            // next show.
            if (dismissOnOutsideTouch) {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isOutsideTouchable = true
            }
            setOnDismissListener(DismissHandler(anchor, this@Tooltip))
        }

        // This is registered on every show and removed in dismiss through anchorView.
        anchor.addOnAttachStateChangeListener(attachStateListener)
        anchorView = anchor

        // showAsDropDown puts the window under the anchor, so Top moves it up by the gap, the
        // anchor height and the tooltip height. For example, 4 + 48 + 120 gives -172. Other
        // placements just add the gap below.
        fun computeYOffset(): Int {
            val yOffset = when (placement) {
                Placement.Top -> -verticalOffset - anchor.height - desiredHeight
                else -> verticalOffset
            }
            return yOffset
        }

        // If already laid out, show
        if (anchor.isLaidOut && !anchor.isLayoutRequested) {
            val xOffset = computeHorizontalOffset(
                this@Tooltip,
                anchor,
                desiredWidth,
                availableWidth,
                alignment,
                marginLeftPx
            )
            val yOffset = computeYOffset()
            applyArrowPosition(tooltipView, anchor, xOffset, placement)
            window.showAsDropDown(anchor, xOffset, yOffset, Gravity.CENTER_HORIZONTAL)
        } else {
            // The handler gets every input needed to compute offsets and show the window after the
            // anchor's next layout.
            val listener = LayoutChangeHandler(
                    this@Tooltip,
                    anchor,
                    desiredWidth,
                    availableWidth,
                    alignment,
                    marginLeftPx,
                    desiredHeight,
                    placement,
                    window
                )
            layoutListener = listener
            anchor.addOnLayoutChangeListener(listener)
        }
        // The window is stored in both paths, so dismiss can also cancel a deferred one.
        popupWindow = window
    }

    /**
     * Although it is declared after show, this initialiser runs at construction, before show can
     * be called.
     */
    private val attachStateListener = AttachStateListener(this)

    companion object {
        /**
             * Calculates the x-offset of the tooltip relative to [anchor].
             */
            private fun computeHorizontalOffset(
                tooltip: Tooltip,
                anchor: FrameLayout,
                actualWidth: Int,
                availableWidth: Int,
                alignment: Alignment,
                marginLeftPx: Int
            ): Int {
                val anchorPos = IntArray(2)
                anchor.getLocationOnScreen(anchorPos)

                // If tooltip is wider than available width, align to left margin edge
                if (actualWidth >= availableWidth) {
                    return marginLeftPx - anchorPos[0]
                }

                // Start, or any other value, lines up the left edges. Center splits the width
                // difference, so a 100 px anchor and a 300 px tooltip give -100.
                val rawOffsetX = when (alignment) {
                    Alignment.Center -> anchor.width / 2 - actualWidth / 2
                    Alignment.End -> anchor.width - actualWidth
                    else -> 0
                }

                // Only the left side is clamped: an offset that would put the tooltip's left edge
                // past the margin is raised to the margin, and the right edge is not checked.
                val minOffset = -anchorPos[0] + marginLeftPx
                return if (rawOffsetX < minOffset) minOffset else rawOffsetX
            }

            private fun applyArrowPosition(
                tooltipView: TooltipView,
                anchor: FrameLayout,
                xOffset: Int,
                placement: Placement
            ) {
                // Arrow should appear on the opposite side of tooltip relative to anchor
                val anchorSide = when (placement) {
                    // Top places the tooltip above the anchor, so its arrow sits on the bottom
                    // edge.
                    Placement.Top -> TooltipPosition.Bottom
                    else -> TooltipPosition.Top
                }
                
                val tooltipWidth = tooltipView.measuredWidth
                // If the anchor is at least as wide as the tooltip, the arrow stays centred at 0.
                val centerX = if (anchor.width >= tooltipWidth) {
                    0f
                } else {
                    val anchorPos = IntArray(2)
                    anchor.getLocationOnScreen(anchorPos)
                    val start = anchorPos[0]
                    val end = start + tooltipWidth / 2 + xOffset
                    // The screen x cancels out, leaving anchor.width/2 − tooltipWidth/2 − xOffset.
                    // For example, 20 − 100 − (−80) = 0 puts the arrow in the middle.
                    anchor.width / 2f + start - end
                }
                tooltipView.setArrowPosition(anchorSide, centerX)
            }
    }
}
