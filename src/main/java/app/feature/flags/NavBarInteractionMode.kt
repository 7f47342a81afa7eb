package app.feature.flags

/**
 * The system's navigation bar mode, as the framework's config_navBarInteractionMode integer gives
 * it.
 */
enum class NavBarInteractionMode(val value: Int) {
    THREE_BUTTONS(0),
    TWO_BUTTONS(1),
    GESTURE(2),
}
