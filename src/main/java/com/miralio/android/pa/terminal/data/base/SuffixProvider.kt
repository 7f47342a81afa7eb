package com.miralio.android.pa.terminal.data.base

import com.miralio.android.pa.terminal.data.instrument.InstrumentProvider
import unnamed.extractSuffix
import unnamed.pv4

data class SuffixProvider(val provider: InstrumentProvider) {

    /**
     * The suffix is taken from the first instrument's symbol; an empty instrument list throws
     * IllegalStateException.
     */
    private val observer = provider.instruments
        .w { it.firstOrNull()?.symbol?.extractSuffix() ?: throw IllegalStateException() }
        .h()

    val suffix: pv4<String>
        get() = observer
}
