/*
 * Captures the type Any as a Gson TypeToken, giving an untyped Type.
 */
package app.account2

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken :
    TypeToken<Any>()
