package terminal

import app.connection.StateTag

/**
 * Keeps only the terminal tag; the variant argument is never stored.
 */
class TerminalHolder(
    val terminal: StateTag,
    // Both variants keep the terminal in the same way.
    variant: Int,
)
