/*
 * Wraps another renderer so that its content is drawn inside ThemedContent, passing the action
 * callback and modifier through unchanged.
 */
package ui.theme2

import androidx.compose.runtime.Composable
import ui.checkable.ComposableRenderer
import ui.modifier.Modifier2
import ui.theme.ThemedContent

data class NessyTheme(private val composableModel: ComposableRenderer): ComposableRenderer {

  @Composable
  override fun Content(onAction: (Any?) -> Unit, modifier: Modifier2) {
    ThemedContent {
      composableModel.Content(onAction, modifier)
    }
  }
}
