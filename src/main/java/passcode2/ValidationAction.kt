/*
 * A fixed stage selects one action on the delegate: resetting or enabling biometrics, clearing the
 * overlay, logging out, closing, or stepping ValidationStatus from Input to Progress and back
 * through Error. State changes go through update or updateAndGet on owner.state.
 */
package passcode2

import app.localization.PasscodeResult
import crypto.CipherResult
import crypto.DataEmpty
import crypto.DataLoading
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class ValidationAction(val stage: Int, owner: PasscodeLoginDelegate) : ActionLambda<PasscodeLoginDelegate>(owner) {
    override fun run(result: Any?) {
        result.throwIfFailure()
        owner.state.run {
            // Stages outside 0 to 4, including negative ones, close the entry navigator.
            when (stage) {
                0 -> {
                    owner.disableBiometricsUseCase.biometric.disable()
                    update { it.copy(isBiometricsEnabled = false, overlay = ResetValidationTransform) }
                }
                1 -> update { it.copy(overlay = null) }
                2 -> {
                    // The cipher is fetched on each run; an empty result disables biometrics and
                    // still shows SuccessValidationTransform, while DataLoading changes nothing.
                    when (val state = owner.getCipherToDecryptUseCase.execute()) {
                        is CipherResult -> update { it.copy(isBiometricsEnabled = true, overlay = BiometricCipherResult(state.cipher)) }
                        DataEmpty -> {
                            owner.disableBiometricsUseCase.biometric.disable()
                            update { it.copy(isBiometricsEnabled = false, overlay = SuccessValidationTransform) }
                        }
                        DataLoading -> {
                        }
                    }
                }
                3 -> {
                    owner.offlineLogoutUseCase.execute()
                    owner.router.finishWith(PasscodeResult())
                }
                4 -> {
                    value.run {
                        when (state) {
                            ValidationStatus.Input -> {
                                // A code shorter or longer than six characters is ignored;
                                // otherwise the Progress state returned by updateAndGet is passed
                                // to onSubmit and launched through launchTimed with false.
                                if (code.length == 6) owner.launchTimed(false, owner.onSubmit(updateAndGet { it.copy(state = ValidationStatus.Progress) }))
                            }
                            ValidationStatus.Progress -> {
                                // Without an error the state stays Progress.
                                if (error != null) update { it.copy(state = ValidationStatus.Error) }
                            }
                            // Clears the entered code so the next six-character entry starts
                            // empty.
                            ValidationStatus.Error -> update { it.copy(code = "", state = ValidationStatus.Input) }
                            ValidationStatus.Success -> {
                            }
                        }
                    }
                }
                else -> owner.entryNavigator.close()
            }
        }
    }
}
