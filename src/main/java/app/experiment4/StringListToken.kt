/*
 * Captures the generic type List<String> for Gson, which erasure would otherwise lose.
 */
package app.experiment4

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
