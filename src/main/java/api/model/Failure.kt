package api.model

/**
 * Why loading the startup config failed: no answer at all ([NoFailure]), or an answer that could
 * not be used ([RequestFailure]).
 */
sealed interface Failure

/**
 * No response was received, so nothing tells the cause apart from the connection.
 */
data object NoFailure : Failure
