package app.belvinix

import com.miralio.core.widget.recycler.optional.ListItem
import java.util.Date

data class CymeNexEventModel(
  val cymeNexId: String,
  val count: Int,
  val date: Date
) : ListItem {
  /**
   * The key combines the class name and cymeNexId, so count and date never change the item's id.
   */
  private val key = "${CymeNexEventModel::class.java.simpleName}:$cymeNexId"

  override fun isDuplicateOf(another: ListItem): Boolean {
    return false
  }

  override fun getId(): Any {
    return key
  }
}
