/*
 * Describes a failed request by its request id, response code, error message, content type and
 * ErrorType, and exposes it as a Failure. Two instances are equal when all five fields match.
 */
package api.model

internal class RequestFailure(
    val requestId: String?,
    val responseCode: Int,
    val responseErrorMessage: String?,
    val responseContentType: String?,
    val errorType: ErrorType,
) : Failure {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestFailure) return false
        if (requestId != other.requestId) return false
        if (responseCode != other.responseCode) return false
        if (responseErrorMessage != other.responseErrorMessage) return false
        if (responseContentType != other.responseContentType) return false
        if (errorType != other.errorType) return false
        return true
    }

    override fun hashCode(): Int {
        // A null requestId hashes to 0 through Kotlin's nullable hashCode extension, the same as
        // the explicit ?: 0 used for the other nullable fields.
        var result = requestId.hashCode()
        result = 31 * result + responseCode
        result = 31 * result + (responseErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (responseContentType?.hashCode() ?: 0)
        result = 31 * result + errorType.hashCode()
        return result
    }

    override fun toString(): String {
        // The text starts with "Request(" rather than the class name, so log searches must use
        // that prefix.
        return "Request(requestId=$requestId, responseCode=$responseCode, responseErrorMessage=$responseErrorMessage, responseContentType=$responseContentType, errorType=$errorType)"
    }
}
