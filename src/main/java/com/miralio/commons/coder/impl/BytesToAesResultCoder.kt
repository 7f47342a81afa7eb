/*
 * Encrypts bytes into an AesResult and decrypts one back through the given AesCryptor.
 */
package com.miralio.commons.coder.impl

import com.miralio.commons.coder.Coder
import com.miralio.commons.cryptor.AesCryptor
import com.miralio.commons.cryptor.AesResult
import java.security.Key

class BytesToAesResultCoder(
    private val cryptor: AesCryptor,
    private val getKey: () -> Key
) : Coder<ByteArray, AesResult> {

    /**
     * getKey is called on every encode and decode, so no key is held between calls.
     */
    override fun encode(input: ByteArray): AesResult {
        return cryptor.encrypt(input, getKey())
    }

    override fun decode(input: AesResult): ByteArray {
        return cryptor.decrypt(input, getKey())
    }
}
