package exd.storage

import serialization.JsonField

/**
 * Keys are snake_case; renaming a JsonField orphans values already stored under it.
 */
data class LoyaltyPopupStoredStateDto(
  @field:JsonField("last_visited") val lastVisited: Long,
  @field:JsonField("tier_id") val tierId: String,
  @field:JsonField("tier_completed") val tierCompleted: Boolean,
  @field:JsonField("tier_start_date") val tierStartDate: Long,
  @field:JsonField("tier_requalification_date") val tierRequalificationDate: Long
)
