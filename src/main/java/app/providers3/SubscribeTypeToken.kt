/*
 * Gives Gson a runtime Type of Any for subscribe replies.
 */
package app.providers3

import com.google.gson.reflect.TypeToken

class SubscribeTypeToken : TypeToken<Any>()
