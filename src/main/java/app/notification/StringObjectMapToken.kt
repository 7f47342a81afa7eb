package app.notification

import com.google.gson.reflect.TypeToken

internal class StringObjectMapToken : TypeToken<Map<String, Any?>>()
