package app.instrument

/**
 * How an instrument's orders are executed; value is the server's execution mode code (the same
 * codes as ExecMode). Codes without a constant here are Undefined.
 */
enum class ExecutionMode(val value: Int) {
    Instant(1),
    Market(2),
    Undefined(-1),
}
