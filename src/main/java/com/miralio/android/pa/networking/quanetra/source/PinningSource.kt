/*
 * Supplies pinning lists. clearCache does nothing unless an implementation overrides it.
 */
package com.miralio.android.pa.networking.quanetra.source

import com.miralio.android.pa.networking.quanetra.PinningList

interface PinningSource {
    fun getPinning(): PinningList

    fun clearCache() {}
}
