/*
 * Gson type token subclass that captures DataQuote as its type.
 */
package app.symbols

import quotes.model.DataQuote
import com.google.gson.reflect.TypeToken

class SymbolListAdapter : TypeToken<DataQuote>()
