/*
 * Describes an empty state: size, optional icon, title, description and up to two buttons, each
 * defaulting to empty or absent.
 */
package ui.model3

import app.theme5.Labeled
import app.theme5.emptyValue

data class EmptyStateModel(
  val size: EmptyStateSize = EmptyStateSize.DEFAULT,
  val icon: IconSpec? = null,
  val title: Labeled = Labeled.emptyValue,
  val description: Labeled = Labeled.emptyValue,
  val primary: Button2? = null,
  val secondary: Button2? = null
)
