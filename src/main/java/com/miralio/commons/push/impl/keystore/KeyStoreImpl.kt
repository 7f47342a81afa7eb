/*
 * Backs the key-store contract with the Android Keystore provider, where the platform generates
 * and holds the keys and each is addressed by its alias. Every lookup or delete loads a fresh
 * provider instance, while createKeys skips loading because the generator stores the pair under
 * the alias itself. The keys are P-521 EC pairs limited to signing and verifying with SHA-256.
 */
package com.miralio.commons.push.impl.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec
import javax.inject.Inject

class KeyStoreImpl @Inject constructor(
) : KeyStore {

    override fun contains(alias: String): Boolean {
        return loadKeyStore().containsAlias(alias)
    }

    override fun getPublicKey(alias: String): PublicKey? {
        // Null when no certificate exists under alias.
        val publicKey = loadKeyStore()
            .getCertificate(alias)
            ?.publicKey
        return publicKey
    }

    override fun getPrivateKey(alias: String): PrivateKey? {
        val privateKey = loadKeyStore()
            .getKey(alias, null)
        // Null when the alias is absent or its entry is not a private key.
        return privateKey as? PrivateKey
    }

    override fun createKeys(alias: String): KeyPair {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                .setAlgorithmParameterSpec(ECGenParameterSpec(KEY_STANDARD))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
        )
        val keyPair = generator.genKeyPair()
        return keyPair
    }

    override fun removeKeys(alias: String) {
        loadKeyStore()
            .deleteEntry(alias)
    }

    fun loadKeyStore(): java.security.KeyStore {
        val keyStore = java.security.KeyStore.getInstance(KEYSTORE)
        // The Android Keystore must be loaded before queries; it takes no stream or password,
        // hence null.
        keyStore.load(null)
        return keyStore
    }

    companion object {
        private const val KEYSTORE = "AndroidKeyStore"

        private const val KEY_STANDARD = "P-521"
    }

}
