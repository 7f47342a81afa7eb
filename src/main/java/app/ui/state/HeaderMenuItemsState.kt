/*
 * Holds a list of header menu items with a count of visible ones.
 */
package app.ui.state

data class HeaderMenuItemsState(
    val items: List<Any?>,
    val visibleItemsCount: Int
)
