/*
 * Snapshot shown by the order modal header: symbol, optional single ticket, open and pending
 * counts, and optional profit.
 */
package ordermodal


data class ScreenState(
    val symbol: String,
    val singleTicket: Long?,
    val open: Int,
    val pending: Int,
    val profit: ProfitState?
) {
    /**
     * profit prints through ProfitState.toString, and null fields print as null.
     */
    override fun toString(): String {
        val value = StringBuilder("ScreenState(symbol=")

        value.append(symbol)
        value.append(", singleTicket=")
        value.append(singleTicket)
        value.append(", open=")
        value.append(open).append(", pending=").append(pending).append(", profit=")
        value.append(profit).append(")")
        var profstr = value.toString()
        return profstr
    }
}
