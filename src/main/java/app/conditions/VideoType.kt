package app.conditions

/**
 * The trading condition that an intro video explains; benefitType is the condition's key in the
 * server's video list.
 */
enum class VideoType(val benefitType: String) {
    NEGATIVE_BALANCE_PROTECTION("negative_balance_protection"),
    SWAP_FREE("swap_free_level"),
    ZERO_STOP("zero_stop_levels")
}
