package ui.header.state

/**
 * visibleCount is stored apart from items; this class never checks it against items.size.
 */
data class HeaderButtonsState(
    val items: ArrayList<HeaderButtonItem>,
    val visibleCount: Int
)
