/*
 * Sealed base for market failures that pairs a numeric code with a message.
 */
package com.miralio.terminal.connection.exception

sealed class MarketException(
    open val code: Int,
    override val message: String?,
    cause: Throwable? = null
) : Exception(message, cause)
