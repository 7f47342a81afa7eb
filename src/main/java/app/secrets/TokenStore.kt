/*
 * Derives keys from passcodes with PBKDF2 over a random salt saved in the key-value store. It also
 * saves a given key's encoded bytes, encrypted under a fresh keystore key, as a string token.
 * storeKey always deletes the old keystore entry first, then either writes a new token or removes
 * the stored one. Both paths cast the KeyManager to AndroidKeyManager.
 */
package app.secrets

import android.util.Base64
import app.auth.AppRuntimeHelper
import app.location.store.KeyValueStore
import app.retry2.AesCipherHelper
import app.security.KeyManager
import java.security.Key
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

internal class TokenStore(
    private val storage: KeyValueStore,
    private val keyStore: KeyManager,
    private val cryptor: AesCipherHelper,
    private val coder: AppRuntimeHelper
) {

    /**
     * The salt is made on the first call and reused afterwards, so the same passcode keeps giving
     * the same key: 16 random bytes, 65536 iterations, 128-bit output.
     */
    fun deriveKey(passcode: String): SecretKey {
        val saltB64 = storage.getString(KEY_SALT, null)
        var salt: ByteArray? = saltB64?.let { Base64.decode(it, Base64.DEFAULT) }

        if (salt == null) {
            salt = ByteArray(16)
            SecureRandom().nextBytes(salt!!)
            storage.putString(KEY_SALT, Base64.encodeToString(salt, Base64.DEFAULT))
        }

        val spec = PBEKeySpec(passcode.toCharArray(), salt, 65536, 128)
        // This throws ClassCastException for any other KeyManager.
        keyStore as AndroidKeyManager
        val factory = SecretKeyFactory.getInstance(AndroidKeyManager.kdfAlgorithm)
        val key = factory.generateSecret(spec)

        return key
    }

    /**
     * The ciphertext is turned into a string token because the store only holds strings.
     */
    private fun encryptAndStore(key: String, value: ByteArray, keystore: Key) {
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keystore)

        val encrypted = cryptor.encryptPadded(value, cipher)
        val token = coder.encodeToken(encrypted)

        storage.putString(key, token)
    }

    /**
     * A null argument clears the stored token; in both cases the previous keystore key is deleted
     * first.
     */
    fun storeKey(vct: Key?) {
        (keyStore as AndroidKeyManager).deleteKey(KEY_KEY)

        if (vct != null) {
            val keystore = keyStore.createKey()
            val encoded = vct.encoded
            encryptAndStore(KEY_KEY, encoded, keystore)
        } else {
            storage.remove(KEY_KEY)
        }
    }

    private companion object {
        const val KEY_SALT = "secrets.token.salt"
        const val KEY_KEY = "secrets.token_key"
    }
}
