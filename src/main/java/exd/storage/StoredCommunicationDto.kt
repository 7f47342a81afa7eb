package exd.storage

import java.util.Date
import serialization.JsonConverter
import serialization.JsonField

/**
 * Shown and closed times are nullable and parsed through DateDeserializer.
 */
data class StoredCommunicationDto(
  @field:JsonField("id") val id: String,
  @field:JsonField("version") val version: String?,
  @field:JsonConverter(DateDeserializer::class)
  @field:JsonField("was_shown_at")
  val wasShownAt: Date?,
  @field:JsonConverter(DateDeserializer::class)
  @field:JsonField("was_closed_at")
  val wasClosedAt: Date?
)
