/*
 * Contract for a push key pair: create it, read each half separately, or remove it.
 */
package com.miralio.commons.push.api.repositories

import java.security.PrivateKey
import java.security.PublicKey

interface PushKeysRepository {

    fun createKeys(): Pair<PrivateKey, PublicKey>

    fun getPublicKey(): PublicKey

    fun getPrivateKey(): PrivateKey

    fun removeKeys()
}
