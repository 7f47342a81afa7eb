package dj

/**
 * How a CheckView draws itself; the view's appearance attribute selects one by position.
 */
enum class CheckAppearance {
    CHECKBOX,
    SWITCH,
    RADIO,
}
