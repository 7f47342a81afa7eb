/*
 * Subclassing TypeToken with Any lets Gson capture that type argument.
 */
package ping.request

import com.google.gson.reflect.TypeToken as TypeReference

class PingResponse : TypeReference<Any>()
