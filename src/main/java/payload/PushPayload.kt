package payload

import org.json.JSONObject

/**
 * The JSON object that a Pushy push carries in its "notification" extra. A malformed text throws
 * JSONException; the no-argument form is an empty payload.
 */
class PushPayload(json: String = "{}") {

    private val values = JSONObject(json)

    /**
     * The value under name as text, or defaultValue when the payload has no such value.
     */
    fun getString(name: String, defaultValue: String): String? = values.optString(name, defaultValue)
}
