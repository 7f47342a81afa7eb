/*
 * Gson type token for Any; Gson then yields untyped maps, lists or primitives.
 */
package app.flow27

import com.google.gson.reflect.TypeToken

class HistoryTypeToken : TypeToken<Any>()
