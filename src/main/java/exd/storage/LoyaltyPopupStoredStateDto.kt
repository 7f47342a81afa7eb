package exd.storage

import com.google.gson.annotations.SerializedName

/**
 * Keys are snake_case; renaming a SerializedName orphans values already stored under it.
 */
data class LoyaltyPopupStoredStateDto(
  @field:SerializedName("last_visited") val lastVisited: Long,
  @field:SerializedName("tier_id") val tierId: String,
  @field:SerializedName("tier_completed") val tierCompleted: Boolean,
  @field:SerializedName("tier_start_date") val tierStartDate: Long,
  @field:SerializedName("tier_requalification_date") val tierRequalificationDate: Long
)
