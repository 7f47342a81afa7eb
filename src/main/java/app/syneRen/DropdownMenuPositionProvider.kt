/*
 * Decides where a dropdown popup goes in the window by trying candidate positioners in order and
 * keeping the first result that fits. The constructor converts the packed content offset into
 * pixel offsets and builds all the positioners once. calculatePosition picks a horizontal list and
 * a vertical list by which half of the window holds the anchor's center. It runs each list, packs
 * the chosen x and y into a Long, reports them with the popup rectangle to onPositionCalculated,
 * and returns the packed value.
 */
package app.syneRen

import app.ui.order.AppUtils
import menu.MenuConstants
import app.ui.compose.SwitchLambda
import androidx.compose.ui.window.PopupPositionProvider
import unit.Density
import unit.LayoutDirection
import unit.OffsetText
import unit.ScreenBounds

/**
 * Popup position provider that positions the menu relative to a content offset.
 *
 * @property contentOffset Offset to apply to the menu position.
 * @property density The density of the screen.
 * @property onPositionCalculated Callback invoked when the position is calculated.
 */
class DropdownMenuPositionProvider(
    val contentOffset: Long,
    val density: Density,
    val onPositionCalculated: SwitchLambda,
) : PopupPositionProvider {

    /**
     * Pixels kept free at the top and bottom of the window when testing whether a vertical
     * candidate fits.
     */
    val verticalMargin: Int = density.roundToPx(MenuConstants.verticalMargin)

    val horizontalLeftAnchor: Horizontal
    val horizontalRightAnchor: Horizontal
    val verticalAboveAnchor: TimedAction
    val verticalBelowAnchor: TimedAction
    val verticalCenterAnchor: Vertical
    val verticalTopAnchor: Vertical
    val verticalBottomAnchor: Vertical
    val horizontalStartPlacement: BaseTask2
    val horizontalEndPlacement: BaseTask2

    init {
        // The high 32 bits of contentOffset hold the x float's bits and the low 32 bits hold the y
        // float's bits; each is rounded to pixels through density.
        val horizontalOffset = density.roundToPx(Float.fromBits((contentOffset shr 32).toInt()))
        val alignmentAlias1 = app.ui4.Alignments.Start
        val alignmentAlias2 = app.ui4.Alignments.Start
        // Both horizontal alignment candidates share the same pixel offset and use one alignment
        // for both the menu and the anchor.
        horizontalLeftAnchor = Horizontal(alignmentAlias1, alignmentAlias2, horizontalOffset)
        val alignmentAlias3 = app.ui4.Alignments.End
        val alignmentAlias4 = app.ui4.Alignments.End
        horizontalRightAnchor = Horizontal(alignmentAlias3, alignmentAlias4, horizontalOffset)
        // These two are alternative last horizontal candidates, and only one is used per call,
        // chosen by the anchor's half of the window.
        verticalAboveAnchor = TimedAction(app.ui4.Layout2.Left)
        verticalBelowAnchor = TimedAction(app.ui4.Layout2.Right)
        val verticalOffset = density.roundToPx(Float.fromBits((contentOffset and 0xffffffffL).toInt()))
        val alignmentAlias5 = app.ui4.Alignments.Top
        val alignmentAlias6 = app.ui4.Alignments.Bottom
        // All three alignment-based vertical candidates share the same pixel vertical offset and
        // differ only in their alignment pairs.
        verticalCenterAnchor = Vertical(alignmentAlias5, alignmentAlias6, verticalOffset)
        verticalTopAnchor = Vertical(alignmentAlias6, alignmentAlias5, verticalOffset)
        val alignmentAlias7 = app.ui4.Alignments.CenterVertically
        verticalBottomAnchor = Vertical(alignmentAlias7, alignmentAlias5, verticalOffset)
        // The margin-based candidates are last in the vertical lists, so they apply when no
        // earlier candidate fits.
        horizontalStartPlacement = BaseTask2(alignmentAlias5, verticalMargin)

        val alignmentAlias8 = app.ui4.Alignments.Bottom
        horizontalEndPlacement = BaseTask2(alignmentAlias8, verticalMargin)
    }

    override fun calculatePosition(
        anchorBounds: ScreenBounds,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long,
    ): Long {
        // Calculate horizontal position
        val windowWidth = (windowSize shr 32).toInt()
        // The anchor center x is compared with half the window width; for a window width of 1080
        // and a center of 300, 300 < 540 picks the first list.
        val horizontalPositioners =
            if ((anchorBounds.center() shr 32).toInt() < windowWidth / 2) {
                listOf<HorizontalPositioner>(horizontalLeftAnchor, horizontalRightAnchor, verticalAboveAnchor)
            } else {
                listOf<HorizontalPositioner>(horizontalLeftAnchor, horizontalRightAnchor, verticalBelowAnchor)
            }

        var x = 0
        val popupWidth = (popupContentSize shr 32).toInt()
        var index = 0
        // Keeps the first x with x >= 0 and x + popupWidth <= windowWidth, so with popupWidth 400
        // an x of 800 fails (1200 > 1080). The last candidate is taken even if it does not fit.
        while (index < horizontalPositioners.size) {
            val positioner = horizontalPositioners[index]
            x = positioner.horizontalPosition(anchorBounds, windowSize, popupWidth, layoutDirection)
            if (index == horizontalPositioners.lastIndex) break
            if (x >= 0 && popupWidth + x <= windowWidth) break
            index++
        }

        // Calculate vertical position
        val windowHeight = (windowSize and 4294967295L).toInt()
        // The same half-window choice as above, using the anchor center y against half the window
        // height.
        val verticalPositioners =
            if ((anchorBounds.center() and 4294967295L).toInt() < windowHeight / 2) {
                listOf<VerticalPositioner>(verticalCenterAnchor, verticalTopAnchor, verticalBottomAnchor, horizontalStartPlacement)
            } else {
                listOf<VerticalPositioner>(verticalCenterAnchor, verticalTopAnchor, verticalBottomAnchor, horizontalEndPlacement)
            }

        var y = 0
        val popupHeight = (popupContentSize and 4294967295L).toInt()
        var vi = 0
        while (vi < verticalPositioners.size) {
            val positioner: VerticalPositioner = verticalPositioners[vi]
            y = positioner.verticalPosition(anchorBounds, windowSize, popupHeight)
            if (vi == verticalPositioners.lastIndex) break
            // A vertical fit also needs verticalMargin free on both sides. With a margin of 48, a
            // window height of 2000 and a popup height of 500, y 1600 fails because 2100 > 1952.
            if (y >= verticalMargin && popupHeight + y <= windowHeight - verticalMargin) break
            vi++
        }

        // Masking y keeps a negative y's sign bits from overwriting x in the high half.
        val packedSize = (x.toLong() shl 32) or (y.toLong() and 4294967295L)
        onPositionCalculated.invoke(
            anchorBounds,
            AppUtils.combineRectangle(packedSize, popupContentSize)
        )
        return packedSize
    }

    /**
     * Equality covers the constructor values plus verticalMargin; the positioners are derived from
     * those values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val dropdownMenuPositionProvider = other as? DropdownMenuPositionProvider
        return dropdownMenuPositionProvider is DropdownMenuPositionProvider &&
            contentOffset == dropdownMenuPositionProvider.contentOffset &&
            density == dropdownMenuPositionProvider.density &&
            verticalMargin == dropdownMenuPositionProvider.verticalMargin &&
            onPositionCalculated == dropdownMenuPositionProvider.onPositionCalculated
    }

    override fun hashCode(): Int {
        return (
            ((contentOffset.hashCode() * 31 + density.hashCode()) * 31 + verticalMargin) *
                31 + onPositionCalculated.hashCode()
            )
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(" +
            "contentOffset=${OffsetText.format(contentOffset)}, " +
            "density=$density, " +
            "verticalMargin=$verticalMargin, " +
            "onPositionCalculated=$onPositionCalculated" +
            ")"
    }
}
