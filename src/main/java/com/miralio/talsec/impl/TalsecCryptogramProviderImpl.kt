/*
 * Produces a Talsec cryptogram from a fixed nonce and an RSA public key decoded from an embedded
 * Base64 X.509 key, timing the call and logging the duration. getCryptogram maps a success result
 * to its cryptogram string. It turns an error result or any thrown Throwable into a logged error
 * and a null return, so callers get no exception from it.
 */
package com.miralio.talsec.impl

import android.util.Base64
import com.zallador.talsec_security.security.api.CryptogramResult
import com.zallador.talsec_security.security.api.Talsec
import com.miralio.logger.Logger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.inject.Inject

class TalsecCryptogramProviderImpl @Inject constructor() : TalsecCryptogramProvider {

    private val logger = Logger.get(this)

    /**
     * Decodes the Base64 text without line wrapping and parses it as an X.509 RSA key. A malformed
     * key throws here, and getCryptogram catches it.
     */
    private fun loadPublicKey(): PublicKey {
        val encodedKey = Base64.decode(PUB_KEY, Base64.NO_WRAP)

        val factory = KeyFactory.getInstance("RSA")

        return factory.generatePublic(X509EncodedKeySpec(encodedKey))
    }

    private fun getCryptogramResult(): CryptogramResult {
        val nonce = NONCE
        // The key is decoded and parsed again on each call, as nothing caches it.
        val pubKey = loadPublicKey()
        // nanoTime measures elapsed time unaffected by wall-clock changes.
        val start = System.nanoTime()
        val result = Talsec.getCryptogram(
            nonce, // The plaintext nonce to use for generating the cryptogram
            pubKey // Public key serving as a verifier for the Talsec cryptogram
        )
        val time = System.nanoTime() - start
        logger.debug("Talsec.getCryptogram takes $time ns")
        return result
    }

    override suspend fun getCryptogram(): String? {
        return try {
            val result = getCryptogramResult()
            when(result) {
                is CryptogramResult.Error -> {
                    logger.error(RuntimeException("Could not get cryptogram: ${result.errorMsg}"))
                    null
                }
                is CryptogramResult.Success -> {
                    result.cryptogram
                }
            }
        } catch (e: Throwable) {
            logger.error(RuntimeException("Could not get cryptogram", e))
            null
        }
    }

    companion object {
        const val NONCE = "aea92132c4cbeb263e6ac2bf6c183b5d81737f179f21efdc5863739672f0f470"

        const val PUB_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAylZBZWtViuGNMMgQiEeKrf82NtPiaAyjGHFIPUspq5FAMBqGSR/iSK4kS7rDDnPzTkZ4CtTZbpcg/5fiS7BZy1dmN5+87o2tuncWF6op91/aVewCt2P9deDB8CLv5rD1twYGG2fUVlEHt+vJ4jKc8yoUqjteBn0bFhws3YSwtu/yd34CiNR6e7G3rNFKLKLNEvJtnXrIVUCeTUxYkQtHN6p+L2MgzytX2maJHYGWmVZr36YUgGEmEZHbxX92P6ABRf5BVI+Mx1E7Njb1GGa1UMb/VNTEtPJtT6OlzLUP+oBF226AtLuNKA5PkrBZh8dlitJf27BY6d1lvDND5fRiHwIDAQAB"
    }
}
