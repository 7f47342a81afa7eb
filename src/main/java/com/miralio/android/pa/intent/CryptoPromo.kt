/*
 * Singleton action of type crypto_promo, built only from its type string.
 */
package com.miralio.android.pa.intent

import com.miralio.core.model.Action

object CryptoPromo : Action("crypto_promo")
