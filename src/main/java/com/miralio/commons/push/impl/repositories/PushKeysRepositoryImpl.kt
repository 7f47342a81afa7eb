/*
 * Keeps one key pair under a fixed alias in KeyStore. createKeys must run before either getter,
 * reusing a stored pair or generating one; removeKeys deletes it, so the getters fail until
 * createKeys runs again.
 */
package com.miralio.commons.push.impl.repositories

import com.miralio.commons.push.api.repositories.PushKeysRepository
import com.miralio.commons.push.impl.keystore.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import javax.inject.Inject

internal class PushKeysRepositoryImpl @Inject constructor(
    private val keyStore: KeyStore,
) : PushKeysRepository {

    override fun createKeys(): Pair<PrivateKey, PublicKey> {
        // Only the alias's presence is checked, so an existing pair is returned rather than
        // replaced.
        return if (keyStore.contains(KEY_ALIAS)) {
            getPrivateKey() to getPublicKey()
        } else {
            keyStore.createKeys(KEY_ALIAS).let { it.private to it.public }
        }
    }

    override fun getPrivateKey(): PrivateKey {
        return keyStore.getPrivateKey(KEY_ALIAS) ?: error("Call createKeys first")
    }

    override fun getPublicKey(): PublicKey {
        return keyStore.getPublicKey(KEY_ALIAS) ?: error("Call createKeys first")
    }

    override fun removeKeys() {
        keyStore.removeKeys(KEY_ALIAS)
    }

    private companion object {

        private const val KEY_ALIAS = "commons.push.keys"
    }
}
