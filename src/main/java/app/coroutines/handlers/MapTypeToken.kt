/*
 * Keeps the generic Map<String, Any> type for Gson at runtime despite erasure.
 */
package app.coroutines.handlers

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
