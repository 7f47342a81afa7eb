/*
 * Routes biometric authentication results to caller callbacks, logging each one. onError picks a
 * callback by error code and then runs doFinal on the cipher over a fresh block-sized byte array;
 * onFailed calls onCheckFailed; onSucceeded hands the result's cipher to onCheckPassed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.sync5

import app.buffer.Action
import app.lazy.Result
import app.logging.LogTagFactory
import app.logging.Logger2
import app.order.ActionLambda
import javax.crypto.Cipher
import t.BenefitStatus

class BiometricAuthCallback(
    val cipher: Cipher,
    val onOtherError: ErrorCallback,
    val onTimeoutError: ErrorCallback,
    val onUserCancel: ErrorCallback,
    val onCheckFailed: ErrorCallback,
    val onCheckPassed: ActionLambda
) : Action() {

    private val logger: Logger2

    init {
        Logger2.sinks
        logger = LogTagFactory.createTagFromString("AuthenticationCallback")
    }

    override fun onError(
        errorCode: Int,
        errString: CharSequence
    ) {
        logger.logDebug("BiometricPrompt: authentication error $errorCode, $errString")

        when (errorCode) {
            // Codes 13 and 10 both count as a user cancel and 3 as a timeout; every other code
            // goes to onOtherError, and the callback runs before the cipher call below.
            13, 10 -> onUserCancel.invoke()
            3 -> onTimeoutError.invoke()
            else -> onOtherError.invoke()
        }

        // Any throwable from doFinal is caught and passed to createFailure, so this step never
        // throws out of onError.
        try {
            Result.Companion
            cipher.doFinal(ByteArray(cipher.blockSize))
        } catch (error: Throwable) {
            Result.Companion
            createFailure(error)
        }
    }

    override fun onFailed() {
        logger.logDebug("BiometricPrompt: authentication failure")
        onCheckFailed.invoke()
    }

    override fun onSucceeded(
        result: BenefitStatus
    ) {
        logger.logVerbose("BiometricPrompt: authentication success")

        // A missing crypto object or secondary yields null and only logs; a non-null secondary
        // that is not a Cipher throws ClassCastException.
        val cipher = result.cryptoObject?.secondary as Cipher?

        if (cipher == null) {
            logger.logDebug("BiometricPrompt: cipher is null")
        } else {
            onCheckPassed.invoke(cipher)
        }
    }
}
