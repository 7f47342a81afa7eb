/*
 * Adapts SafetyNetHelper's callbacks to the continuation suspended in SafetyNetWrapper.check.
 * Success resumes it with both flags as a SafetyNetResult. Error resumes it by throwing a
 * SafetyNetException that carries only the message.
 */
package com.miralio.devicerootchecker.impl

import com.miralio.devicerootchecker.impl.safetynet.SafetyNetHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SafetyNetWrapperCallbackCoroutine(
    private val continuation: Continuation<SafetyNetWrapper.SafetyNetResult>
) : SafetyNetHelper.SafetyNetWrapperCallback {
    override fun error(errorCode: Int, errorMessage: String?) {
        continuation.resumeWithException(SafetyNetWrapper.SafetyNetException(errorMessage))
    }

    override fun success(ctsProfileMatch: Boolean, basicIntegrity: Boolean) {
        continuation.resume(SafetyNetWrapper.SafetyNetResult(ctsProfileMatch, basicIntegrity))
    }
}
