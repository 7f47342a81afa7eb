/*
 * Notify button state: its text, icon resource id and whether it is activated.
 */
package app.hmr

import app.theme5.ResourceText

data class NotifyButtonUiState(
    val text: ResourceText,
    val iconRes: Int,
    val isActivated: Boolean,
)
