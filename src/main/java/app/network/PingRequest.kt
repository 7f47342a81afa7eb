/*
 * Wraps a Ping so it serializes nested under the ping key.
 */
package app.network

import json.annotation.JsonField

data class PingRequest(@field:JsonField("ping") val ping: Ping)
