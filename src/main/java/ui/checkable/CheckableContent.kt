package ui.checkable

import androidx.compose.runtime.Composable
import compose.ui.Modifier

/**
 * Renders a Checkable of T. The Any bound keeps the wrapped data non-null.
 */
class CheckableContent<T : Any> : ComposableRenderer<Checkable<T>> {
    @Composable
    override fun render(onAction: (Action) -> Unit, modifier: Modifier) {}
}
