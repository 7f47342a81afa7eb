/*
 * Holds a cipher and five callbacks for a biometric prompt, and renders by passing itself and the
 * host's onAction to ChartEntryUtils.BiometricPromptContent. equals, hashCode and toString cover
 * the same six fields, so two instances match only when every field matches.
 */
package app.sync5

import androidx.compose.runtime.Composable
import app.compose5.ChartEntryUtils
import javax.crypto.Cipher
import t1.Modifier2
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

class BiometricPromptComposable(
    val cipher: Cipher,
    val userCancel: ClickAction,
    val timeoutError: ClickAction,
    val otherError: ClickAction,
    val failCheck: ClickAction,
    val passCheck: (Any?) -> Unit
) : ComposableRenderer {

    @Composable
    override fun render(onAction: (Any?) -> Unit, modifier: Modifier2) {
        ChartEntryUtils.BiometricPromptContent(
            viewModel = this,
            onActionSuccess = onAction
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiometricPromptComposable) return false

        // Function values such as passCheck compare by their own equals, which for ordinary Kotlin
        // lambdas is identity, so separately created callbacks make instances unequal.
        if (cipher != other.cipher) return false
        if (userCancel != other.userCancel) return false
        if (timeoutError != other.timeoutError) return false
        if (otherError != other.otherError) return false
        if (failCheck != other.failCheck) return false
        if (passCheck != other.passCheck) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field folds in with the usual 31 multiplier in the same order as equals, keeping
        // equal instances at equal hashes.
        var result = cipher.hashCode()
        result = 31 * result + userCancel.hashCode()
        result = 31 * result + timeoutError.hashCode()
        result = 31 * result + otherError.hashCode()
        result = 31 * result + failCheck.hashCode()
        result = 31 * result + passCheck.hashCode()
        return result
    }

    override fun toString(): String {
        return "BiometricPrompt(cipher=$cipher, userCancel=$userCancel, timeoutError=$timeoutError, otherError=$otherError, failCheck=$failCheck, passCheck=$passCheck)"
    }
}
