/*
 * Both methods delegate to hash, which runs MessageDigest and returns lowercase hex, for example
 * 32 characters for MD5 and 64 for SHA-256.
 */
package com.miralio.commons.hash.impl

import com.miralio.commons.hash.api.HashFactory
import java.security.MessageDigest
import javax.inject.Inject
import kotlin.text.toHexString

class HashFactoryImpl @Inject constructor() : HashFactory {

    override fun md5(data: String): String = hash(data, "MD5")

    override fun sha256(data: String): String = hash(data, "SHA-256")

    @OptIn(ExperimentalStdlibApi::class)
    fun hash(message: String, algorithm: String): String =
        MessageDigest.getInstance(algorithm).run {
            // The text is encoded as UTF-8 before hashing.
            update(message.toByteArray())
            digest().toHexString()
        }
}
