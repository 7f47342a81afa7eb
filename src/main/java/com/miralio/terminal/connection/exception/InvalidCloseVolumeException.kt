/*
 * Built by MarketExceptionFabricImpl for return code 10038, when the volume to close exceeds the
 * position's current volume.
 */
package com.miralio.terminal.connection.exception

class InvalidCloseVolumeException(
    private val errorCode: Int,
    private val errorMessage: String?
) : MarketException(errorCode, errorMessage ?: "Volume to be closed exceeds the current volume of the position") {
    override val code: Int get() = errorCode
    override val message: String? get() = errorMessage
}
