/*
 * Wraps a list of margin periods with a flag for flexible support.
 */
package app.instrument

data class MarginRequirements(val periods: List<MarginPeriod>,
                              val isFlexibleSupported: Boolean) {
    /**
     * Same result as copy(periods = periods): new periods, same flag.
     */
    fun withPeriods(periods: List<MarginPeriod>) = MarginRequirements(periods, isFlexibleSupported)

    /**
     * Hashes the same two fields the generated equals compares.
     */
    override fun hashCode() = isFlexibleSupported.hashCode() * 31 + periods.hashCode()

    override fun toString() = "MarginRequirements(isFlexibleSupported=$isFlexibleSupported, periods=$periods)"
}
