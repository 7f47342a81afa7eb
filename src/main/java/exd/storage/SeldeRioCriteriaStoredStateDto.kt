package exd.storage

import serialization.JsonField

/**
 * Stored criteria snapshot; JSON keys are camelCase, unlike the snake_case popup state keys.
 */
data class SeldeRioCriteriaStoredStateDto(
  @field:JsonField("currentTierId")
  val currentTierId: String,
  @field:JsonField("focusTierId")
  val focusTierId: String,
  @field:JsonField("tierStartDate")
  val tierStartDate: Long,
  @field:JsonField("criteria")
  val criteria: List<Criteria>
) {
  data class Criteria(
    @field:JsonField("mechanic")
    val mechanic: String,
    @field:JsonField("value")
    val value: Double
  )
}
