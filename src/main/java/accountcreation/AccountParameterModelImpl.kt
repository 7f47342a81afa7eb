/*
 * Lays out one account-creation row, with a content renderer beside an icon renderer, both
 * vertically centred. Both children get the same onAction callback, so actions raised by either
 * reach the caller.
 */
package accountcreation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal data class AccountParameterModelImpl(
    val composableModel: ComposableRenderer,
    override val action: ClickAction,
    val icon: ComposableRenderer
) : AccountItemRenderer {
    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            // weight(1f) gives the content all width the icon does not take, which keeps the icon
            // at the end of the row.
            composableModel.render(onAction, Modifier.weight(1f))
            icon.render(onAction, Modifier.padding(start = 8.dp))
        }
    }
}
