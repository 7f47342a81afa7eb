/*
 * Built by MarketExceptionFabricImpl for return code 10014, which signals an invalid order volume.
 */
package com.miralio.terminal.connection.exception

class InvalidVolumeException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Invalid volume") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
