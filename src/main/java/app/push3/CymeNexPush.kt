/*
 * Gson-mapped payload for a stop-out push: identifier, account login and start time.
 */
package app.push3

import com.google.gson.annotations.SerializedName
import java.util.Date

class CymeNexPush(
    @SerializedName("soId") val cymeNexId: String,
    @SerializedName("login") val accountId: Long,
    @SerializedName("startedAt") val startedAt: Date
)
