/*
 * Screen event pairing a typed result key with a success flag.
 */
package app.transfer

import app.result.ResultKey
import belrino.LimitsSelection

data class CloseScreen(
    val key: ResultKey<LimitsSelection>,
    val success: Boolean,
) : ScreenEvent
