package fieldstate

/**
 * A full close of the order [ticket] against the opposite position [opposite]; [volume] is the
 * volume that both close.
 */
data class FullCloseState(
    val ticket: Long,
    val volume: Double,
    val opposite: Long
) : CloseState
