/*
 * Function object that fetches the pinning key from KeyStore anew on each invoke.
 */
package com.miralio.android.pa.di.module.network

import com.miralio.pa.data.datasource.secrets.KeyStore
import java.security.Key

class PinningKeySupplier(
    private val keyStore: KeyStore
) : () -> Key {

    override fun invoke(): Key {
        return keyStore.getKey("pinning", false)
    }
}
