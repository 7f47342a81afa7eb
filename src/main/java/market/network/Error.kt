/*
 * Gson-mapped error body: a numeric code and an optional message.
 */
package market.network

import com.google.gson.annotations.SerializedName

data class Error(
  @SerializedName("code")
  val code: Int,
  @SerializedName("message")
  val message: String?
)
