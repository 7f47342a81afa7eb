/*
 * Gson DTO for stored criteria state, holding the current and focus tier ids, the tier start date
 * and a criteria list.
 */
package exd.storage

import com.google.gson.annotations.SerializedName

data class SeldeRioCriteriaStoredStateDto(
  @field:SerializedName("currentTierId")
  val currentTierId: String,
  @field:SerializedName("focusTierId")
  val focusTierId: String,
  @field:SerializedName("tierStartDate")
  val tierStartDate: Long,
  @field:SerializedName("criteria")
  val criteria: List<Criteria>
) {
  /**
   * Each criterion pairs a mechanic string with a Double value.
   */
  data class Criteria(
    @field:SerializedName("mechanic")
    val mechanic: String,
    @field:SerializedName("value")
    val value: Double
  )
}
