/*
 * Screen state with a description, optional period and leverage rows, visibility flags and
 * buttons.
 */
package app.hmr

import app.theme5.Labeled

internal data class HmrUiState(
    val description: Labeled,
    val period: ItemUiState?,
    val leverage: ItemUiState?,
    val isCalendarEventsVisible: Boolean,
    val isEmptyStateVisible: Boolean,
    val buttons: BottomButtonsUiState?,
)
