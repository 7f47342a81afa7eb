/*
 * Gson type token capturing Any; SymbolLoader passes its type to parseResponse.
 */
package app.symbols

import com.google.gson.reflect.TypeToken

class TypeCapture : TypeToken<Any>()
