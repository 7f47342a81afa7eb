package app.currency

import ui.checkable.ClickAction

/**
 * Carries the current search text to the action handler.
 */
internal data class QueryAction(
    val query: String,
) : ClickAction
