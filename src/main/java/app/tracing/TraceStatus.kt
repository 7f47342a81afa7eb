package app.tracing

/**
 * How a traced operation ended; the span is finished with the matching status.
 */
enum class TraceStatus {
    Ok,
    Cancelled,
    InternalError,
}
