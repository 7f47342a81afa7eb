/*
 * Fills a JsonBuilder in two levels: owner 0 nests an owner-1 builder's result under "headers",
 * and any other owner writes the trace and baggage values.
 */
package app.config

import app.ui.order.AppUtils

class TraceHeaderBuilder(
    private val trace: String,
    private val baggage: String?,
    private val owner: Int
) : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        when (owner) {
            0 -> builder.putObjectEntry(AppUtils.build(TraceHeaderBuilder(trace, baggage, 1)), "headers")
            else -> {
                builder.putValue(trace, "sentry-trace")
                builder.putValue(baggage, "baggage")
            }
        }
    }
}
