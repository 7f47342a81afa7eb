/*
 * Handles one widget event for the verification view model. With mode 0 it counts a received token
 * in analytics while verification is in progress, parses the JSON reply into a verification result
 * and emits it on the view model's verificationFlow. Any other mode hands the raw JSON to the
 * liveness screen opener instead.
 */
package app.verification3

import json.Writer
import verification.InvalidCode
import verification.TooManyAttempts
import verification.VerificationError
import verification.VerificationSuccess

class SubmitVerificationCoroutine(val viewModel: VerificationViewModel,
                                  val json: String,
                                  val mode: Int) {
    suspend operator fun invoke() {

        if (mode == 0) {
            if (viewModel.isVerificationInProgress)
                viewModel.sendTokenReceivedToAnalyticsUseCase.sendTokenReceivedEvent()

            // The flag is read again and kept, so the success result carries this one snapshot of
            // it.
            val isVerificationInProgress = viewModel.isVerificationInProgress
            // Only reading the fields is guarded; a malformed JSON text is not caught.
            val jsonObject = Writer(json)
            viewModel.verificationFlow.emit(
                kotlin.runCatching {
                    // A true success wins; otherwise errorCode picks InvalidCode or
                    // TooManyAttempts, and any other code or any exception thrown while reading
                    // becomes a VerificationError holding that exception.
                    when {
                        jsonObject.getBoolean("success") -> {
                            VerificationSuccess(
                                verificationToken = jsonObject.getString("verification_token"),
                                isVerificationInProgress = isVerificationInProgress
                            )
                        }
                        jsonObject.getString("errorCode") == "INVALID_CODE" -> InvalidCode
                        jsonObject.getString("errorCode") == "TOO_MANY_ATTEMPTS" -> TooManyAttempts
                        else -> error("Unexpected JSON: $json")
                    }
                }.getOrElse { VerificationError(it) }
            )
        }

        else viewModel.livenessFlowOpener.showScreen(json)
    }
}
