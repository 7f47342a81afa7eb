package app.codes

import com.miralio.terminal.connection.model.Order

class OrderFilter(val symbol: String?, val orderTypes: List<Any?>?) {

    fun matches(order: Order): Boolean {
        val types = orderTypes
        // A null orderTypes or symbol matches any order; order.type is the value checked against
        // orderTypes.
        if (types?.contains(order.type) != false) {
            val expectedSymbol = symbol
            if (expectedSymbol == null || order.symbol == expectedSymbol) {
                return true
            }
        }
        return false
    }
}
