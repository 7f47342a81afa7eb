package obvania

/**
 * How a premier benefit shows: usable, shown as unavailable, or not shown at all.
 */
enum class FeatureVisibility {
    ENABLED,
    DISABLED,
    HIDDEN,
}
