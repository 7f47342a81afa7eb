package ui.header.state

import app.ui.state.MenuItem2

/**
 * Holds the string and icon resource ids shown for one MenuItem2.
 */
data class HeaderButtonItem(
    val nameRes: Int,
    val iconRes: Int,
    val item: MenuItem2
)
