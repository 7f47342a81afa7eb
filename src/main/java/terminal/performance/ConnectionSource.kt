package terminal.performance

/**
 * How the terminal connection is opened, read from the experiment's "connection_method".
 */
enum class ConnectionSource {
    WANT_TO_TRADE,
    CLIENT_SIDE_GENERATION,
}
