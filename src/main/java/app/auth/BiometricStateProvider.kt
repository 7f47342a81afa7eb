/*
 * Maps the biometric provider to a DataResult: CipherResult when the provider is enabled and holds
 * a key, and DataEmpty when the key was permanently invalidated.
 */
package app.auth

import android.security.keystore.KeyPermanentlyInvalidatedException
import app.context3.CryptoProvider
import crypto.CipherResult
import crypto.DataEmpty
import crypto.DataLoading
import crypto.DataResult

internal class BiometricStateProvider(val biometric: CryptoProvider) {

    fun getState(): DataResult {
        var state: DataResult = DataLoading
        try {
            if (biometric.isEnabled && biometric.hasKey()) {
                state = CipherResult(biometric.getCipher())
            }
        } catch (_: KeyPermanentlyInvalidatedException) {
            state = DataEmpty
        } catch (_: Throwable) {
        }
        // The result stays DataLoading when biometrics are off, when there is no key, or when any
        // other Throwable was caught.
        return state
    }
}
