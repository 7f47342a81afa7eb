/*
 * Immutable four-value holder; the last two values are typed Double and Boolean.
 */
package account.details.funds

data class Quadruple(
    val first: Any?,
    val second: Any?,
    val third: Double,
    val fourth: Boolean
)
