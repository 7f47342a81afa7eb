/*
 * Carries one trade's ticket, symbol, price, stop-loss and take-profit levels, together with its
 * context map, slow-execution listener and transaction, and compares instances by value across
 * every field. equals and hashCode use the same fields, so equal instances hash alike as map keys
 * or set members.
 */
package app.attributes

import app.execution.BaseFactory
import app.requests.TransactionOperation

class TradeAttributes(val ticket: Long, val symbol: String, val price: Double, val sl: Double, val tp: Double,
                      val context: Map<String, Any>,
                      val slowExecutionListener: BaseFactory,
                      val transaction: TransactionOperation
)
{
    /**
     * Fixed at 500 for every instance, so its check in equals never tells two instances apart.
     */
    val timeout: Long = 500L

    override fun equals(other: Any?): Boolean
    {
        if(this === other) return true
        if(other !is TradeAttributes) return false

        if(ticket != other.ticket) return false
        if(symbol != other.symbol) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches how
        // Double.hashCode behaves below.
        if(price.compareTo(other.price) != 0) return false
        if(sl.compareTo(other.sl) != 0) return false
        if(tp.compareTo(other.tp) != 0) return false
        if(context != other.context) return false
        if(slowExecutionListener != other.slowExecutionListener) return false
        if(timeout != other.timeout) return false
        if(transaction != other.transaction) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = ticket.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + sl.hashCode()
        result = 31 * result + tp.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + slowExecutionListener.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + transaction.hashCode()
        return result
    }

    override fun toString(): String
    {
        // Prints under the name Attrs rather than the class name.
        return "Attrs(ticket=$ticket, symbol=$symbol, price=$price, sl=$sl, tp=$tp, " +
                "context=$context, slowExecutionListener=$slowExecutionListener, " +
                "timeout=$timeout, transaction=$transaction)"
    }
}
