/*
 * Measures a collapsing header's children by fixed index and reports a layout whose height follows
 * the scroll offset of the shared AnimationState. Children 0, 1 and 4 to 7 are measured against
 * the incoming constraints, while children 2 and 3 get the fixed `$margin` constraints. The
 * tallest expanded height seen so far is kept in `$availableItemsHeight`, and placement is handed
 * to LayoutPlacementLambda along with the measured pieces and derived offsets.
 */
package app.loyalty.tiers

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableIntState
import app.topbar.AnimationState
import app.topbar.heightOffsetRange
import layoututil.lerpInt
import kotlin.math.max

class ButtonRowMeasurePolicy(
    val `$margin`: Constraints,
    val `$availableItemsHeight`: MutableIntState,
    val `$scrollBehavior`: AnimationState,
) : MeasurePolicy {

    /**
     * measurables.get throws when fewer than seven children are supplied; the eighth is optional,
     * and its height counts as zero when it is absent.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val toolbarPlaceable = measurables.get(0).measure(constraints)
        val headerPlaceable = measurables.get(1).measure(constraints)
        val contentMeasurable = measurables.get(2)
        val childConstraints = `$margin`
        val contentPlaceable = contentMeasurable.measure(childConstraints)
        val anchorPlaceable = measurables.get(3).measure(childConstraints)
        val subtitlePlaceable = measurables.get(4).measure(constraints)
        val titlePlaceable = measurables.get(5).measure(constraints)
        val buttonPlaceable = measurables.get(6).measure(constraints)
        val hintMeasurable = measurables.getOrNull(7)
        val hintPlaceable = hintMeasurable?.measure(constraints)
        val titleHeight = 56f
        val toolbarHeight = toolbarPlaceable.height
        val margin = 24.dp.roundToPx()
        val width = headerPlaceable.width
        val collapsedContentHeight = headerPlaceable.height + toolbarHeight
        val collapsedMaxY = titleHeight.dp.roundToPx() + collapsedContentHeight
        // Take a header of 100, a toolbar of 64, a 24 px margin, a title of 40, a subtitle of 20,
        // a button of 48 and no hint: expanded content is then 320, so expandedMaxY is 320 plus
        // 56dp in pixels, while collapsedMaxY is 164 plus the same.
        val expandedContentHeight = headerPlaceable.height + toolbarHeight + margin + titlePlaceable.height +
            subtitlePlaceable.height + buttonPlaceable.height + margin + (hintPlaceable?.height ?: 0)
        val expandedMaxY = titleHeight.dp.roundToPx() + expandedContentHeight
        // The stored value only grows, so a later pass with smaller children keeps the earlier
        // maximum.
        this@ButtonRowMeasurePolicy.`$availableItemsHeight`.intValue =
            max(expandedMaxY, this@ButtonRowMeasurePolicy.`$availableItemsHeight`.intValue)
        val availableHeight = this@ButtonRowMeasurePolicy.`$availableItemsHeight`.intValue
        val scrollBehavior = this@ButtonRowMeasurePolicy.`$scrollBehavior`
        // Reading offset.intValue inside measure makes the layout remeasure whenever the scroll
        // offset changes.
        val collapsedY = lerpInt(availableHeight, scrollBehavior.offset.intValue, collapsedMaxY)
        val bottomMargin = heightOffsetRange(scrollBehavior)
        val headerHeight = headerPlaceable.height
        // Centres the anchor vertically inside the header band below the toolbar: a header of 100,
        // an anchor of 20 and a toolbar of 64 give 104.
        val anchorY = (headerHeight - anchorPlaceable.height) / 2 + toolbarHeight
        val subtitleY = lerpInt(headerHeight + toolbarHeight + margin + titlePlaceable.height, scrollBehavior.offset.intValue, anchorY)
        return layout(
            width,
            collapsedY,
            placementBlock = LayoutPlacementLambda(
                toolbarHeight,
                headerPlaceable,
                margin,
                titlePlaceable,
                width,
                bottomMargin,
                subtitlePlaceable,
                subtitleY,
                contentPlaceable,
                buttonPlaceable,
                hintPlaceable,
            ),
        )
    }
}
