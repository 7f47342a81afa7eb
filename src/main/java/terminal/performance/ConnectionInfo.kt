package terminal.performance

/**
 * How the account state is fetched, read from the experiment's "account_state_method".
 */
enum class ConnectionInfo {
    SEPARATE_CALLS,
    CONSOLIDATED_CALL,
}
