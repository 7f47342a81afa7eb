/*
 * Identifies a cached request by its operation and ticket number.
 */
package app.requests

import app.operations.Operation

data class RequestKey(
    val operation: Operation,
    val ticket: Long
) {
    override fun toString(): String = "Key(operation=$operation, ticket=$ticket)"
}
