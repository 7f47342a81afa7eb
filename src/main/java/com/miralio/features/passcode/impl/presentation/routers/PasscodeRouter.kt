/*
 * Declares how the passcode screen closes, optionally handing a PasscodeResult back to its caller.
 */
package com.miralio.features.passcode.impl.presentation.routers

import com.miralio.features.passcode.api.presentation.models.PasscodeResult

interface PasscodeRouter {
    fun close(result: PasscodeResult? = null)
}
