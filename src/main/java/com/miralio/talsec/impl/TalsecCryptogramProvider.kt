package com.miralio.talsec.impl

/**
 * Returns the cryptogram, or null when it could not be produced.
 */
interface TalsecCryptogramProvider {
    suspend fun getCryptogram(): String?
}
