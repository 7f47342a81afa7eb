/*
 * Bundles an execution mode, an ordered mutable context map, a slow-execution listener, an
 * optional symbol and a transaction into one value with a fixed timeout.
 */
package app.attributes

import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import app.instrument.ExecutionMode
import app.requests.TransactionOperation
import java.util.LinkedHashMap

/**
 * Context is compared by content, so mutating the map changes equals and hashCode.
 */
data class Attrs private constructor(
    val mode: ExecutionMode,
    val context: LinkedHashMap<String, Any?>,
    val slowExecutionListener: SlowExecutionListener,
    val symbol: String?,
    val timeout: Long,
    val transaction: TransactionOperation,
) {
    // The timeout is always 500 but still takes part in equals, hashCode and toString.
    constructor(
        mode: ExecutionMode,
        context: LinkedHashMap<String, Any?>,
        slowExecutionListener: SlowExecutionListener,
        symbol: String?,
        transaction: TransactionOperation,
    ) : this(mode, context, slowExecutionListener, symbol, 500L, transaction)
}
