/*
 * Holds a ticket and symbol privately, yet the data-class equals, hashCode and toString still use
 * both.
 */
package trading2

internal data class Order(
    private val ticket: Long,
    private val symbol: String
)
