/*
 * Pairs a news item with its symbol and changes flow; the list id defaults to the item's itemId.
 */
package news.list

import com.miralio.commons.ui.xml.widgets.recyclerview.listitem.ListItem
import kotlinx.coroutines.flow.Flow
import account5.NewsItem

data class NewsModel(
    val item: NewsItem,
    val symbol: String?,
    val changes: Flow<*>?,
    override val layoutId: Int = 0,
    override val id: String = item.itemId
) : ListItem
