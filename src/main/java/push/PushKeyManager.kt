/*
 * Returns a per-user key pair kept in the Android keystore under an alias built from the user id,
 * generating it when the alias is absent and reading the stored entry otherwise.
 */
package push

import java.security.PrivateKey
import java.security.PublicKey
import security.keystore.AndroidKeyStoreWrapper
import security.keystore.KeyStoreWrapper

class PushKeyManager(private val keyStore: KeyStoreWrapper) {
    fun getOrCreateKeyPair(userId: String): Pair<PrivateKey, PublicKey> {
        val alias = "commons.push.keys:$userId"
        // Requires keyStore to be an AndroidKeyStoreWrapper; any other implementation makes this
        // cast throw ClassCastException.
        val androidKeyStore = keyStore as AndroidKeyStoreWrapper
        
        if (!AndroidKeyStoreWrapper.loadKeyStore().containsAlias(alias)) {
            val keyPair = androidKeyStore.generateKeyPair(alias)
            return Pair(keyPair.private, keyPair.public)
        } else {
            // The stored entry yields the private key and the certificate's public key; a key
            // under the alias that is not a PrivateKey throws IllegalStateException.
            val privateKey = AndroidKeyStoreWrapper.loadKeyStore().getKey(alias, null) as? PrivateKey
                ?: throw IllegalStateException("Keys are not exist")
            val publicKey = AndroidKeyStoreWrapper.loadKeyStore().getCertificate(alias).publicKey
                ?: throw IllegalStateException("Keys are not exist")
            return Pair(privateKey, publicKey)
        }
    }
}
