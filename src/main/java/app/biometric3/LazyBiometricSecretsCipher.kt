/*
 * Puts off building BiometricSecretsCipher until the first CryptoProvider call, then forwards
 * every call to that single instance.
 */
package app.biometric3

import android.content.Context
import app.context3.CryptoProvider
import javax.crypto.Cipher
import app.secrets.TokenStore

internal class LazyBiometricSecretsCipher(
    context: Context,
    dataSource: TokenStore,
) : CryptoProvider {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still build one
     * instance.
     */
    val delegate: CryptoProvider by lazy { BiometricSecretsCipher(context, dataSource) }

    override fun initialize() {
        delegate.initialize()
    }

    override fun createCipher(): Cipher = delegate.createCipher()

    override fun hasKey(): Boolean = delegate.hasKey()

    override fun getCipher(): Cipher = delegate.getCipher()

    override suspend fun decrypt(passcode: String, cipher: Cipher) {
        delegate.decrypt(passcode, cipher)
    }

    override fun isEnabled(): Boolean = delegate.isEnabled()
}
