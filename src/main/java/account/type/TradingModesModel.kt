/*
 * Renders a two-segment switch between the real and demo trading modes and forwards each selection
 * to onAction. List order fixes what an index means: real is 0 and demo is 1, matching
 * selectedIndex.
 */
package account.type

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme5.ResourceText
import app.ui.common.resolve
import ui.checkable.ComposableRenderer
import ui.order.form.SegmentedOptions
import ui.segmented.SegmentItem

/**
 *
 * @param selectedIndex 0 - real, 1 - demo
 */
data class TradingModesModel(
    val real: ResourceText,
    val demo: ResourceText,
    val selectedIndex: Int,
) : ComposableRenderer {
    @Composable
    override fun Content(onAction: (Int) -> Unit, modifier: Modifier) {
        SegmentedOptions(
            options = listOf(
                SegmentItem(resolve(real)),
                SegmentItem(resolve(demo)),
            ),
            selectedIndex = selectedIndex,
            onSelect = { onAction(it) },
            modifier = modifier.testTag(tag = "trading_mode_switcher_%s".format(selectedIndex)),
        )
    }
}
