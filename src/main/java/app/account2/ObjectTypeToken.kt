/*
 * Captures the type Any as a Gson TypeToken, used as the untyped response type when subscribing.
 */
package app.account2

import com.google.gson.reflect.TypeToken

class ObjectTypeToken :
    TypeToken<Any>()
