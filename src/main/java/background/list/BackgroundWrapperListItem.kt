/*
 * Wraps a list item together with corner settings, handing the id, layout, view type, content
 * check and change payload to the wrapped item.
 */
package background.list

import com.miralio.core.widget.recycler.optional.ListItem as AdapterListItem

data class BackgroundWrapperListItem(
  val content: ListItem,
  val corners: BackgroundCorners,
) : ListItem {

  override val id: String
    get() = content.id

  override val layoutRes: Int
    get() = content.layoutRes

  override val viewType: Int
    get() = content.viewType

  /**
   * The other item is passed on as it is, without being unwrapped.
   */
  override fun isSameContent(another: AdapterListItem) = content.isSameContent(another)
  override fun getChangePayload(another: AdapterListItem) = content.getChangePayload(another)

}
