package app.ui.state

/**
 * An action of the terminal header menu, in the default order of the menu.
 */
enum class MenuItem2 {
    PriceAlerts,
    Maximize,
    Settings,
    Favorites,
    Calculator,
    Analytics,
    Specifications,
}
