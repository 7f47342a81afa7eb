package app.signing

import com.google.gson.reflect.TypeToken

/**
 * Type token for a set of strings.
 */
class StringSetToken : TypeToken<Set<String>>()
