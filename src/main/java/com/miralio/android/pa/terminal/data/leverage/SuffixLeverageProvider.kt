/*
 * Decorates another LeverageProvider by appending the current suffix's value() to the symbol
 * before delegating the lookup to it.
 */
package com.miralio.android.pa.terminal.data.leverage

import com.miralio.android.pa.terminal.data.base.SuffixProvider

class SuffixLeverageProvider(private val provider: LeverageProvider,
                             private val suffixProvider: SuffixProvider) : LeverageProvider {

    override fun getLeverage(symbol: String): Int {
        // The suffix is read on every call, so a suffix change affects the next lookup without
        // rebuilding this provider.
        return provider.getLeverage(symbol + suffixProvider.getSuffix().value())
    }
}
