/*
 * A single layout-change listener whose kind picks one of four reactions to a view's new bounds.
 * Kind 0 publishes the view's visible height to the fragment's view model. Kind 1 repositions a
 * showing popup after its anchor is resized. Kind 2 recomputes whether the terminal layout fits
 * its container and posts follow-up actions. Any other kind re-requests carousel layout. Each
 * branch casts target to its own type, so a kind paired with the wrong target throws
 * ClassCastException on the first layout pass.
 */
package terminal.account.view

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.options.PopupWindowHolder
import app.ui.options.TerminalLayoutHolder
import app.ui.options.TerminalPostAction
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.google.android.material.carousel.CarouselLayoutManager

class LayoutChangeListener(val kind: Int, val target: Any) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val viewModel = (target as PopupTerminalFragment).viewModel
                // A view that is GONE or INVISIBLE reports 0 rather than its last measured height.
                // For example, a 120 px view that becomes GONE publishes 0.
                val height = if (view.getVisibility() == View.VISIBLE) view.getHeight() else 0
                viewModel.refreshTrigger.value = height
            }

            1 -> {
                val holder = target as PopupWindowHolder
                val offset: Int = holder.offset
                val popupWindow: PopupWindow = holder.popupWindow
                // Moves that keep the same size are ignored. For example, bounds going from 0..100
                // to 10..110 keep width 100, so nothing is updated. Nothing happens either while
                // the popup is hidden.
                if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) || !popupWindow.isShowing) return
                holder.updateLayout()
                // PopupWindow.update measures its offsets from the anchor's bottom-left corner,
                // and -1 keeps the current size. With holder width 400, popup width 150 and offset
                // 8, x is 242. With popup height 60, y is -68, so the popup's top sits 68 px above
                // the anchor's bottom.
                val width: Int = holder.getWidth() - popupWindow.getWidth() - offset
                popupWindow.update(view, width, -popupWindow.getHeight() - offset, -1, -1)
            }

            2 -> {
                val holder = target as TerminalLayoutHolder
                val container: View = holder.container

                // This is the usable inner area, with padding excluded on both axes.
                val containerWidth: Int = container.getWidth() - container.getPaddingLeft() -
                        container.getPaddingRight()

                val containerHeight: Int = container.getHeight() - container.getPaddingBottom() -
                        container.getPaddingTop()

                val anchor: View? = holder.anchor
                val anchorSize: Int = TerminalLayoutHolder.Companion.sizeOf(anchor)
                val anchorPadding: Int =
                    if (anchor != null) anchor.getPaddingLeft() + anchor.getPaddingRight() else 0

                // Height of the anchor including its vertical margins
                val anchorHeight: Int = if (anchor == null) {
                    0
                } else {
                    var result = anchor.getHeight()
                    val params = anchor.getLayoutParams()
                    if (params is ViewGroup.MarginLayoutParams) {
                        result += params.topMargin + params.bottomMargin
                    }
                    result
                }

                val anchorHeightPadding: Int =
                    if (anchor != null) anchor.getPaddingTop() + anchor.getPaddingBottom() else 0

                val leftSize: Int = TerminalLayoutHolder.Companion.sizeOf(holder.leftView)

                val rightSize: Int = TerminalLayoutHolder.Companion.sizeOf(holder.rightView)

                // The required width is the larger of the anchor's size minus its horizontal
                // padding and the sum of the side views. For example, an anchor of 300 with 20
                // padding gives 280, and sides of 120 and 140 give 260, so the result is 280.
                val width =
                    Math.max(anchorSize - anchorPadding, leftSize + rightSize)
                val footer: View? = holder.footer

                // Height of the footer including its vertical margins
                val footerHeight: Int = if (footer == null) {
                    0
                } else {
                    var result = footer.getHeight()
                    val params = footer.getLayoutParams()
                    if (params is ViewGroup.MarginLayoutParams) {
                        result += params.topMargin + params.bottomMargin
                    }
                    result
                }

                // The footer is counted twice. For example, a footer of 40 and an anchor of 200
                // with 16 vertical padding give 80 + 184 = 264.
                val height = footerHeight * 2 + (anchorHeight - anchorHeightPadding)

                // The comparisons are strict, so a container exactly as large as required counts
                // as not fitting and makes the layout narrow.
                val canFitHorizontal = containerWidth > width
                val canFitVertical = containerHeight > height
                val isNarrow = !(canFitHorizontal && canFitVertical)
                // Despite its name, this is true whenever the computed state differs from the
                // stored one, in either direction.
                val wasNarrowBefore = holder.narrow != isNarrow

                // The stored flag is updated before posting, so the next layout pass compares
                // against the new state. The posted action runs after the current layout callback
                // returns.
                if (wasNarrowBefore) {
                    holder.narrow = isNarrow
                    view.post(TerminalPostAction(holder, 1))
                }

                val widthChanged = right - left != oldRight - oldLeft
                // By now holder.narrow already holds the fresh value. The second action is posted
                // only for a wide layout whose listened view changed width; height changes alone
                // post nothing.
                if (holder.narrow || !widthChanged) return
                view.post(TerminalPostAction(holder, 2))
            }

            else -> {
                val manager = target as CarouselLayoutManager
                // Any change to any edge triggers this, including a pure move with the same size.
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) return
                // Posting defers requestLayout until after the current layout callback has
                // returned.
                view.post { manager.requestLayout() }
            }
        }
    }
}
