/*
 * The subclass keeps List<String> at runtime so Gson can parse string arrays.
 */
package onboarding.survey

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<List<String>>()
