/*
 * One row that pairs a resource-text label with its displayed value.
 */
package app.hmr

import app.theme5.Labeled
import app.theme5.ResourceText

data class ItemUiState(
    val label: ResourceText,
    val value: Labeled,
)
