package app.ui.actions

/**
 * The state of the buttons under the new order form; each form mode has its own kind.
 */
interface ButtonsUiState
