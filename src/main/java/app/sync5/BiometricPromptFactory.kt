/*
 * Builds a BiometricPromptComposable by passing each argument unchanged to the matching
 * constructor parameter, with no checks or defaults; every call returns a new instance.
 */
package app.sync5

import javax.crypto.Cipher
import passcode2.ClickAction

class BiometricPromptFactory {

    fun create(
        cipher: Cipher,
        userCancel: ClickAction,
        timeoutError: ClickAction,
        otherError: ClickAction,
        failCheck: ClickAction,
        passCheck: (Any?) -> Unit
    ): BiometricPromptComposable {
        return BiometricPromptComposable(
            cipher = cipher,
            userCancel = userCancel,
            timeoutError = timeoutError,
            otherError = otherError,
            failCheck = failCheck,
            passCheck = passCheck
        )
    }
}
