/*
 * Derives a single symbol suffix from the instrument list, taken from the first instrument's
 * symbol and exposed as a Single.
 */
package com.miralio.android.pa.terminal.data.base

import com.miralio.android.pa.terminal.data.instrument.InstrumentProvider
import unnamed.extractSuffix
import io.reactivex.Single

data class SuffixProvider(val provider: InstrumentProvider) {

    /**
     * An empty instrument list, or a null symbol or suffix, throws IllegalStateException.
     */
    private val observer = provider.instruments
        .w { it.firstOrNull()?.symbol?.extractSuffix() ?: throw IllegalStateException() }
        .h()

    val suffix: Single<String>
        get() = observer
}
