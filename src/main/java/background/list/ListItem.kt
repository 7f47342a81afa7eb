package background.list

import androidx.annotation.LayoutRes
import com.miralio.core.widget.recycler.optional.ListItem as AdapterListItem

/**
 * A row of the lists built from layouts: the layout is the row's view type, and two rows have the
 * same content when they are equal, with no change payload.
 */
interface ListItem : AdapterListItem {
    @get:LayoutRes
    val layoutRes: Int

    override val layoutId: Int
        get() = layoutRes

    val viewType: Int
        get() = layoutRes

    fun isSameContent(another: AdapterListItem): Boolean = this == another

    fun getChangePayload(another: AdapterListItem): Any? = null
}
