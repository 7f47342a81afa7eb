/*
 * Formats a trading symbol for story detail pages by delegating to the String.toSymbolFormat
 * extension, and holds no state.
 */
package com.miralio.android.pa.di.feature.stories

import com.miralio.android.pa.terminal.utils.toSymbolFormat
import com.miralio.stories.presentation.details.pages.SymbolFormatProvider
import javax.inject.Inject

class SymbolFormatProviderImpl @Inject constructor() : SymbolFormatProvider {

    override fun format(symbol: String): String {
        return symbol.toSymbolFormat()
    }
}
