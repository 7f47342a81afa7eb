/*
 * One-method interface; implementers map the given symbol to a masked String.
 */
package com.miralio.android.pa.api.model

interface Maskable {
    fun getMasked(symbol: String): String
}
