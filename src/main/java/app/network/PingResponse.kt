package app.network

import com.google.gson.reflect.TypeToken

/**
 * Empty subclass that fixes TypeToken's type argument to Any.
 */
internal class PingResponse : TypeToken<Any>()
