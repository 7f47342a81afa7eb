/*
 * Shows a Fragment class inside composable UI by passing it and its argument Bundle to
 * AndroidViewHost. The ActionDispatcher is remembered with onAction and this destination as keys,
 * so it is rebuilt only when either one changes between recompositions.
 */
package app.navigation7

import account.query.AndroidViewHost
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import app.compose.modifier.Modifier2
import app.ui.text.ActionDispatcher
import ui.checkable.ComposableRenderer

class FragmentDestination constructor(
  val arguments: Bundle,
  private val fragmentClass: Class<out Fragment>,
) : ComposableRenderer {

  @Composable
  override fun render(onAction: App2Action, modifier: Modifier2) {
    AndroidViewHost(
      fragmentClass = fragmentClass,
      modifier = modifier,
      null,
      fragmentArgs = arguments,
      actionDispatcher = remember(onAction, this) { ActionDispatcher(onAction, this@FragmentDestination) }
    )
  }
}
