/*
 * Turns SafetyNetHelper's callback-based attestation request into one suspending call returning
 * the CTS profile and basic integrity flags. check moves to the IO dispatcher, limits the wait
 * with TIME_OUT and suspends until the callback adapter resumes it.
 */
package com.miralio.devicerootchecker.impl

import android.content.Context
import com.miralio.devicerootchecker.impl.di.AndroidVerificationApiKeyProvider
import com.miralio.devicerootchecker.impl.safetynet.SafetyNetHelper
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class SafetyNetWrapper @Inject constructor(
    private val context: Context,
    private val apiKeyProvider: AndroidVerificationApiKeyProvider
) {
    class SafetyNetException(message: String?) : Exception(message)

    data class SafetyNetResult(
        val ctsProfileMatch: Boolean,
        val basicIntegrity: Boolean
    )

    /**
     * Built on first access, so the API key is read only when check first runs.
     */
    private val helper by lazy {
        SafetyNetHelper(apiKeyProvider.provide())
    }

    suspend fun check(): SafetyNetResult =
        withContext(Dispatchers.IO) {
            // After 10 seconds without a callback this throws TimeoutCancellationException and
            // cancels the suspended continuation.
            withTimeout(TIME_OUT) {
                suspendCancellableCoroutine { continuation ->
                    helper.requestTest(context, SafetyNetWrapperCallbackCoroutine(continuation))
                }
            }
        }

    companion object {
        const val TIME_OUT = 10_000L
    }
}
