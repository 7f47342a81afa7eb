/*
 * Describes a vertical list of card data rendered by a shared lazy-list composable, which receives
 * the instance, action callback and modifier.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import app.config5.UiSupport
import app.ui.compat.Padding
import androidx.compose.ui.Modifier
import ui.checkable.CardData
import ui.checkable.ComposableRenderer

data class VerticalList(val items: CardData, val contentPadding: Padding): ComposableRenderer {

    /**
     * Callers that give only the items get content padding of zero on all four values.
     */
    constructor(items: CardData): this (items,contentPadding = Padding(0.0f,0.0f, 0.0f, 0.0f))

    @Composable
    override fun render(onAction: (Any?) -> Unit, modifier: Modifier) {
        UiSupport.LazyList(item = this, onAction = onAction, modifier = modifier)
    }
}
