/*
 * Keeps an access token and an email in key-value storage in encrypted form, and lets a
 * biometric-bound cipher unlock the token instead of the passcode. The token is encrypted with a
 * key derived from the passcode and a persisted random salt. Enabling biometrics encrypts that
 * derived key's bytes with the biometric cipher and stores them, so getKeyByBiometricsCipher can
 * later rebuild the key for getToken(key). The email uses a separate keystore key that is not
 * biometric-bound. Each stored value goes through cryptor.encrypt and then coder.encode into a
 * string.
 */
package com.miralio.pa.data.datasource.secrets

import android.util.Base64
import com.miralio.commons.coder.Coder
import com.miralio.commons.cryptor.AesCryptor
import com.miralio.commons.cryptor.AesResult
import com.miralio.persistance.keyvalue.KeyValueStorage
import java.security.Key
import java.security.SecureRandom
import javax.crypto.Cipher

class EncryptedSecretsDataSource(
    private val storage: KeyValueStorage,
    private val keyStore: KeyStore,
    private val cryptor: AesCryptor,
    private val coder: Coder<AesResult, String>
) : SecretsDataSource {

    /**
     * Counts as enabled only when both the wrapped passcode key and an encrypted token are stored.
     */
    override fun isBiometricsEnabled() = storage.contains(TokenKeyName) && storage.contains(TokenName)

    override fun getBiometricsCipherToEncrypt(): Cipher {
        // With SecureKeyStore, requireBiometrics only takes effect when the key is first created
        // under this name.
        return cryptor.initCipherToEncrypt(keyStore.getKey(KeyName, true))
    }

    override fun getBiometricsCipherToDecrypt(): Cipher? {
        // The key is fetched before storage is checked, so with SecureKeyStore it gets created
        // even when nothing is stored yet.
        val key = keyStore.getKey(KeyName, true)
        return storage.getString(TokenKeyName, null)?.let {
            // Reuses the IV saved with the wrapped key so the cipher matches the one that
            // encrypted it; yields null when biometrics were never enabled.
            val result = coder.decode(it)
            cryptor.initCipherToDecrypt(key, result.iv)
        }
    }

    override fun enableBiometrics(passcode: String, cipher: Cipher) {
        // Wraps the raw bytes of the passcode-derived key, not the passcode, so the same key can
        // be rebuilt later without the passcode.
        val result = cryptor.encrypt(deriveKey(passcode).encoded, cipher)
        storage.putString(TokenKeyName, coder.encode(result))
    }

    override fun disableBiometrics() {
        // The encrypted token is left in place, so passcode access keeps working.
        storage.delete(TokenKeyName)
        keyStore.deleteKey(KeyName)
    }

    override fun getKeyByBiometricsCipher(cipher: Cipher): Key? {
        return storage.getString(TokenKeyName, null)?.let { encodedAesResult ->
            val passcodeBytes = cryptor.decrypt(coder.decode(encodedAesResult), cipher)
            // The decrypted bytes are the encoded derived key, turned back into a Key usable by
            // getToken(key).
            keyStore.getPassKey(passcodeBytes)
        }
    }

    override fun hasEmail(): Boolean {
        return storage.contains(EmailName)
    }

    override fun getEmail(): String? {
        return storage.getString(EmailName, null)?.let { encodedEmail ->
            val email = coder.decode(encodedEmail)
            // Passing false means reading the email needs no user authentication.
            val key = keyStore.getKey(EmailName, false)
            cryptor.decrypt(email, key).toString(Charsets.UTF_8)
        }
    }

    override fun putEmail(email: String) {
        val key = keyStore.getKey(EmailName, false)
        encryptAndStore(EmailName, email.toByteArray(), key)
    }

    override fun putToken(token: String, passcode: String) {
        putToken(token, deriveKey(passcode))
    }

    override fun putToken(token: String, key: Key) {
        // The token is Base64-decoded before encryption, so "AQID" is stored as the bytes 1, 2, 3.
        encryptAndStore(TokenName, Base64.decode(token, Base64.NO_WRAP), key)
        // The flag makes getToken re-encode the decrypted bytes as Base64.
        markTokenBase64()
    }

    override fun getToken(key: Key): String? {
        return storage.getString(TokenName, null)?.let { encodedToken ->
            val token = coder.decode(encodedToken)
            val decrypted = cryptor.decrypt(token, key)

            if (storage.getBoolean(TokenBase64, false)) {
                val base64Token = Base64.encodeToString(decrypted, Base64.NO_WRAP)
                base64Token
            } else {
                // When the flag is absent, the decrypted bytes are read as UTF-8 text instead.
                decrypted.toString(Charsets.UTF_8)
            }
        }
    }

    override fun getToken(passcode: String): String? {
        return getToken(deriveKey(passcode))
    }

    override fun clear() {
        // This also removes the salt, so a later passcode derives a different key.
        storage.deleteAll()
        keyStore.deleteAll()
    }

    private fun encryptAndStore(name: String, bytes: ByteArray, key: Key) {
        val result = cryptor.encrypt(bytes, key)
        val encoded = coder.encode(result)
        storage.putString(name, encoded)
    }

    private fun deriveKey(passcode: String): Key {
        // The same passcode gives the same key only while the stored salt stays unchanged.
        return keyStore.getPassKey(passcode, getOrCreateSalt())
    }

    private fun getOrCreateSalt(): ByteArray {
        var salt = storage.getString(SaltKey, null)?.let { Base64.decode(it, Base64.DEFAULT) }

        if (salt == null) {
            // Sixteen random bytes are generated once, stored as Base64 text and reused by every
            // later derivation.
            salt = ByteArray(16)
            SecureRandom().nextBytes(salt)

            storage.putString(SaltKey, Base64.encodeToString(salt, Base64.DEFAULT))
        }

        return salt
    }

    private fun markTokenBase64() {
        storage.putBoolean(TokenBase64, true)
    }

    companion object {

        private const val KeyName = "secrets.biometrics"

        private const val SaltKey = "secrets.token.salt"
        private const val TokenKeyName = "secrets.token.key"

        private const val TokenName = "secrets.token"
        private const val TokenBase64 = "secrets.token.base64"

        private const val EmailName = "secrets.email"

    }
}
