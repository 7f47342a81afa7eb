/*
 * Declares AES encryption and decryption over javax.crypto Cipher objects, with overloads that
 * build the cipher from a key.
 */
package com.miralio.commons.cryptor

import java.security.Key
import javax.crypto.Cipher

interface AesCryptor {
    fun initCipherToEncrypt(key: Key): Cipher
    fun initCipherToDecrypt(key: Key, iv: ByteArray): Cipher
    fun encrypt(data: ByteArray, cipher: Cipher): AesResult
    fun decrypt(data: AesResult, cipher: Cipher): ByteArray

    /**
     * The caller passes no IV here; initCipherToEncrypt decides it.
     */
    fun encrypt(data: ByteArray, key: Key) = encrypt(
        data = data,
        cipher = initCipherToEncrypt(key = key)
    )

    /**
     * Decryption takes the IV stored in the AesResult, so that result must carry the IV used at
     * encryption time.
     */
    fun decrypt(data: AesResult, key: Key) = decrypt(
        data = data,
        cipher = initCipherToDecrypt(key = key, iv = data.iv)
    )
}
