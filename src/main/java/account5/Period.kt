package account5

/**
 * A chart or report period. The order of the entries is the order of the period tabs.
 */
enum class Period(private val minutes: Int) {
    HOUR(60),
    DAY(24 * 60),
    WEEK(7 * 24 * 60),
    MONTH(30 * 24 * 60),
    YEAR(365 * 24 * 60);

    fun toMinutes(): Int = minutes

    /** The period as the movers API names it in its path. */
    val code: String get() = name.lowercase()
}
