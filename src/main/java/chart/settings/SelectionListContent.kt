/*
 * Draws one row of a lazy selectable list. The row shows a label resolved from the item's value,
 * and a check icon when that value matches the selection. Its click handler is remembered and
 * built from the callback, the list and the index. The class is itself the composable item lambda,
 * so a lazy list can call it with each position.
 */
package chart.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chart.ChartClickLambda
import app.compose5.AbstractValueDecoder
import app.ui.compose.Text
import com.miralio.android.pa.R
import ripple.clickableWithRipple
import theme.host.ThemeHost
import ui.checkable.CardData
import unnamed.AppUtils

internal class SelectionListContent(
    private val selectedIndex: Int,
    private val list: CardData,
    private val onItemClick: (Int) -> Unit,
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // index must lie within list.items, because items[index] is read twice with no bounds
        // check.
        val items = list.items
        // remember is keyed on the callback, the list and the index, so the click handler is
        // rebuilt only when one of them changes. Otherwise the same instance is kept across
        // recompositions.
        val onClick = remember(
            onItemClick, list, index,
        ) {
            ChartClickLambda(onItemClick, list, index, 1)
        }

        Row(
            modifier = Modifier
                .clickableWithRipple(
                    onClick = onClick,
                )
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This colour is read once, so the label and the check icon share the same themed text
            // colour.
            val contentColor = ThemeHost.currentThemedColors().text.primary
            Text(
                text = AbstractValueDecoder.getStringRes(value = items[index]),
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 12.dp),
                color = contentColor,
            )

            // selectedIndex is compared with item values, not positions. For example, with items
            // [5, 7, 9] and selectedIndex 7, only the row at index 1 shows the check.
            if (selectedIndex == items[index]) {
                AppUtils.renderTextWithStyle(
                    resourceId = R.drawable.uikit_icon_check,
                    tint = contentColor,
                    modifier = Modifier.width(24.dp),
                )
            }
        }
    }
}
