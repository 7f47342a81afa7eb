/*
 * Provides a Gson type token for reading stored lists of strings.
 */
package app.terminal.settings

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
