/*
 * Bottom button state: an optional notify button and a show-all visibility flag.
 */
package app.hmr

data class BottomButtonsUiState(
    val notifyButton: NotifyButtonUiState?,
    val showAllButtonVisible: Boolean
)
