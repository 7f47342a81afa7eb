// Stand-in for the Talsec security SDK's entry point (no registry serves it; its native checks are not rebuilt): it starts no checks and reports no threat, blocks nothing and makes no cryptogram.
package com.zallador.talsec_security.security.api

import android.content.Context
import java.security.PublicKey

object Talsec {

    @JvmStatic
    fun start(context: Context) = Unit

    @JvmStatic
    fun storeExternalId(context: Context, externalId: String) = Unit

    /** No cryptogram engine stands here: the result is always an error, so callers send none. */
    @JvmStatic
    fun getCryptogram(nonce: String, publicKey: PublicKey): CryptogramResult =
        CryptogramResult.Error("no Talsec engine in this build")
}
