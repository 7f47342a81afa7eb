/*
 * Gson type token whose captured type is Any, read as Object.
 */
package app.symbols

import com.google.gson.reflect.TypeToken

class ObjectListAdapter : TypeToken<Any>()
