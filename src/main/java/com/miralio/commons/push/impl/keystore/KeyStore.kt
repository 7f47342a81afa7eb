/*
 * Abstracts alias-based storage of key pairs: check, fetch either half, create and delete.
 */
package com.miralio.commons.push.impl.keystore

import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

interface KeyStore {

    operator fun contains(alias: String): Boolean

    fun getPublicKey(alias: String): PublicKey?

    fun getPrivateKey(alias: String): PrivateKey?

    fun createKeys(alias: String): KeyPair

    fun removeKeys(alias: String)

}
