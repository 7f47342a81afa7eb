/*
 * JSON payload carrying a timestamp serialized under the timestamp_ms key.
 */
package app.network

import json.annotation.JsonField

data class Ping(@field:JsonField("timestamp_ms") val timestamp: Long)
