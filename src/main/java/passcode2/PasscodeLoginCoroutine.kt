/*
 * Runs one step of a passcode-change flow against the owner's mutableState. With flowType 0 it
 * appends the digit held in step. Otherwise it makes one transition chosen by the current state's
 * type, using the owner's submission, biometric, crypto, logging and navigation helpers.
 */
package passcode2

internal class PasscodeLoginCoroutine(
    private val flowType: Int,
    private val owner: ChangePasscodeViewModelDelegate,
    private var step: Int = 0,
) {
    suspend fun run() {
        if (flowType != 0) processState() else appendDigit()
    }

    private fun appendDigit() {
        val value = owner.mutableState.value
        // A digit is appended only to an AuthInput with fewer than six digits, and any earlier
        // error is cleared. For example, "123" with step 4 becomes "1234".
        if (value is AuthInput && value.code.length < 6) {
            val newInput = value.copy(code = value.code + step, error = null)
            owner.mutableState.value = newInput
        }
    }

    private suspend fun processState() {
        val result = owner.mutableState.value
        when (result) {
            is AuthInput -> {
                owner.submitPasscode(result)
            }

            is AuthProgress -> {
                val input = result.input
                val error = result.error
                // An unfinished progress state is left unchanged.
                if (result.isComplete) {
                    if (error != null) {
                        owner.mutableState.value = ErrorResult(
                            message = error,
                            input = input,
                        )
                    } else {
                        // A correct code fills the first empty slot, oldCode and then newCode.
                        // Once both are set, the next code ends the flow as AuthSuccess.
                        if (input.oldCode == null) {
                            owner.mutableState.value = AuthInput(
                                oldCode = input.code,
                            )
                        } else if (input.newCode == null) {
                            owner.mutableState.value = AuthInput(
                                oldCode = input.oldCode,
                                newCode = input.code,
                            )
                        } else {
                            owner.mutableState.value = AuthSuccess(
                                input = input,
                            )
                        }
                    }
                }
            }

            is AuthSuccess -> {
                // When biometrics are available, the flow shows a prompt with a fresh encrypt
                // cipher. If that cipher cannot be created, the error is logged and the flow
                // navigates on as if biometrics were absent.
                if (owner.checkBiometricsUseCase.biometricManager.isAvailable()) {
                    try {
                        owner.mutableState.value = BiometricPromptResult(
                            cipher = owner.getCipherToEncryptUseCase.cryptoManager.createEncryptCipher(),
                            success = result,
                        )
                    } catch (error: Throwable) {
                        owner.logger.error(error)
                        owner.navigateToResult()
                    }
                } else {
                    owner.navigateToResult()
                }
            }

            is ErrorResult -> when (result.input.oldCode) {
                // An error empties the code and shows the message. When oldCode is already set,
                // newCode is also cleared, so entry resumes at the new-code step.
                null -> owner.mutableState.value = result.input.copy(
                    code = "",
                    error = result.message,
                )

                else -> owner.mutableState.value = result.input.copy(
                    code = "",
                    error = result.message,
                    newCode = null,
                )
            }

            is AuthSessionExpired, is BiometricPromptResult -> {}
        }
    }

}
