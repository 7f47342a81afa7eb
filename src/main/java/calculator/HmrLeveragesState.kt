/*
 * Pairs a current and an upcoming Long, either of which may be null.
 */
package calculator

data class HmrLeveragesState(
        val current: Long?,
        val upcoming: Long?
)
