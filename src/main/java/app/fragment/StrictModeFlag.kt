package app.fragment

/**
 * What a [StrictModePolicy] detects and how it reacts to a violation.
 */
enum class StrictModeFlag {
    PENALTY_LOG,
    PENALTY_DEATH,
    DETECT_FRAGMENT_REUSE,
}
