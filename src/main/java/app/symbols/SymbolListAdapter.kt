package app.symbols

import quotes.model.DataQuote
import reflect.TypeReference2

/**
 * Subclassed so the DataQuote type argument stays in this class's generic superclass signature.
 */
class SymbolListAdapter : TypeReference2<DataQuote>()
