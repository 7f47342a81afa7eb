package background.list

import com.miralio.core.widget.recycler.optional.ListItem as AdapterListItem

/**
 * Id and view type come from the wrapped item, so the wrapper uses the same delegate and identity
 * as its content.
 */
data class BackgroundWrapperListItem(
  private val content: ListItem,
  private val corners: BackgroundCorners,
) : ListItem {

  override val id: String
    get() = content.id

  override val viewType: Int
    get() = content.viewType

  override fun isSameContent(another: AdapterListItem) = content.isSameContent(another)
  override fun getChangePayload(another: AdapterListItem) = content.getChangePayload(another)

}
