/*
 * Maps a fixed stage number to one action on the owner: resetting or enabling biometrics, logging
 * out, closing, or advancing the passcode state machine from Input to Progress, then to Error or
 * Success. Every state change goes through update or updateAndGet on owner.mutableState.
 */
package passcode2

import app.coroutine2.CoroutineLauncher
import app.localization.PasscodeResult
import crypto.CipherResult
import crypto.DataEmpty
import crypto.DataLoading
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class SubmitAction(private val stage: Int, owner: PasscodeViewModel) : ActionLambda<PasscodeViewModel>(owner) {
    override fun run(result: Any?) {
        result.throwIfFailure()
        owner.mutableState.run {
            // Any stage outside 0 to 3 falls to the else branch and closes the entry navigator.
            when (stage) {
                0 -> {
                    owner.biometricsUseCase.biometric.disable()
                    update { it.copy(isBiometricsEnabled = false, overlay = ResetTransform) }
                }
                1 -> {
                    // DataLoading leaves the state untouched; only a ready cipher enables
                    // biometrics and carries that cipher into the prompt overlay.
                    when (val state = owner.cipherUseCase.state) {
                        is CipherResult -> update { it.copy(isBiometricsEnabled = true, overlay = BiometricPromptData(state.cipher)) }
                        DataEmpty -> {
                            owner.biometricsUseCase.biometric.disable()
                            update { it.copy(isBiometricsEnabled = false, overlay = ErrorTransform) }
                        }
                        DataLoading -> {
                        }
                    }
                }
                2 -> {
                    owner.offlineLogoutUseCase.execute()
                    owner.router.finishWith(PasscodeResult())
                }
                3 -> {
                    value.run {
                        when (state) {
                            AuthState.Input -> {
                                // Submits only a six-character code; for example "12345" leaves
                                // the state in Input.
                                if (code.length == 6) {
                                    // updateAndGet switches to Progress atomically and hands that
                                    // new state to onSubmit.
                                    CoroutineLauncher.launch(owner = owner, block = owner.onSubmit(updateAndGet { it.copy(state = AuthState.Progress) }))
                                }
                            }
                            // An error wins over a result; with neither, the state stays Progress.
                            AuthState.Progress -> {
                                if (error != null) update { it.copy(state = AuthState.Error) }
                                else if (this.result != null) update { it.copy(state = AuthState.Success) }
                            }
                            AuthState.Error -> update { it.copy(code = "", state = AuthState.Input) }
                            // this.result names the state's own field, since a plain result would
                            // resolve to the run parameter.
                            AuthState.Success -> owner.router.finishWith(this.result)
                        }
                    }
                }
                else -> owner.entryNavigator.close()
            }
        }
    }
}
