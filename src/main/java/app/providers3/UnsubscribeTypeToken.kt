/*
 * Gives Gson a runtime Type of Any for unsubscribe replies.
 */
package app.providers3

import com.google.gson.reflect.TypeToken

class UnsubscribeTypeToken : TypeToken<Any>()
