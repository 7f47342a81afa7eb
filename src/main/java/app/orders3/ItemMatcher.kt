/*
 * Order predicate that matches records whose ticket equals the held item's ticket; all three
 * branches of i make the same comparison, so i does not change the result.
 */
package app.orders3

import com.miralio.terminal.connection.model.Order

class ItemMatcher(private val item: Order, private val i: Int) : (Order) -> Boolean {
    override fun invoke(records: Order): Boolean {
        return when (i) {
            0 -> {
                records.ticket == item.ticket
            }

            1 -> {
                records.ticket == item.ticket
            }

            else -> {
                records.ticket == item.ticket
            }

        }
    }
}
