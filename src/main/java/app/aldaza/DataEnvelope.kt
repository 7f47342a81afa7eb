/*
 * Unwraps a JSON payload nested under "data"; T excludes nullable types.
 */
package app.aldaza

import com.google.gson.annotations.SerializedName

class DataEnvelope<out T : Any>(@SerializedName("data") val data: T)
