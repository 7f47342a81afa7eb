/*
 * Gson DTO for a stored communication: an id, an optional version, and nullable shown and closed
 * times read through DateDeserializer.
 */
package exd.storage

import java.util.Date
import serialization.JsonConverter
import com.google.gson.annotations.SerializedName

data class StoredCommunicationDto(
  @field:SerializedName("id") val id: String,
  @field:SerializedName("version") val version: String?,
  @field:JsonConverter(DateDeserializer::class)
  @field:SerializedName("was_shown_at")
  val wasShownAt: Date?,
  @field:JsonConverter(DateDeserializer::class)
  @field:SerializedName("was_closed_at")
  val wasClosedAt: Date?
)
