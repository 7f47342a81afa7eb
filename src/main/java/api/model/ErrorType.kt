package api.model

/**
 * The stage at which a received startup-config response failed.
 */
enum class ErrorType {
    HTTP,
    PARSE,
    CONNECTION,
}
