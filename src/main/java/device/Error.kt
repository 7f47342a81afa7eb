/*
 * Module-internal Failure variant carrying an optional numeric code and the throwable behind it.
 */
package device

internal data class Error(
    val code: Int?,
    val cause: Throwable,
) : Failure()
