package app.provider2

import com.google.gson.reflect.TypeToken

/**
 * The subclass fixes Any as the type argument of TypeToken.
 */
class ObjectProvider : TypeToken<Any>()
