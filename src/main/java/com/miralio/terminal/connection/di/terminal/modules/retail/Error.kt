/*
 * Models the code and message of a JSON error body, and isPlatformMismatch needs both to match
 * exactly.
 */
package com.miralio.terminal.connection.di.terminal.modules.retail

import com.google.gson.annotations.SerializedName

internal data class Error(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("message")
    val message: String?,
) {

    fun isPlatformMismatch() = code == 10017 && message == "platform mismatch"
}
