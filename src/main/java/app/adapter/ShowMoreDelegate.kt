/*
 * Handles the show-more row in two modes chosen by type. Type 0 matches ShowMoreLoader items
 * directly, and any other type matches GroupItems that wrap a ShowMoreLoader. Both modes inflate
 * the same layout and, on bind, enable extra with its loader hidden. They differ only in the
 * holder class and the number given to ClickDispatcher.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.core.widget.recycler.optional.ListItem
import app.binding.ShowMoreBinding
import app.dialog.actions.ClickDispatcher
import app.support2.BaseViewHolder
import app.theme5.DefaultValueFactory
import com.miralio.android.pa.R
import group.GroupItem

internal class ShowMoreDelegate constructor(private val type: Int) : ItemDelegate() {

    /**
     * Type 1 leaves this null, while type 0 and every other type start with
     * DefaultValueFactory.orDefault.
     */
    var onClick: (() -> Unit)? = null

    init {
        this.onClick = when (type) {
            1 -> null

            else -> DefaultValueFactory.orDefault
        }
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return when (type) {
            // For any type other than 0, every item asked about must be a GroupItem, or the cast
            // throws instead of returning false.
            0 -> items[position] is ShowMoreLoader
            else -> (items[position] as GroupItem).item is ShowMoreLoader
        }
    }

    override fun onBindViewHolder(position: Int, items: List<ListItem>, holder: BaseViewHolder) {
        when (type) {
            // The holder class must match the one onCreateViewHolder built for the same type, or
            // the cast throws.
            0 -> (holder as ShowMoreLoaderViewHolder).run {
                // Reset on every bind so a reused holder does not keep an earlier enabled or
                // loader state.
                binding.extra.isEnabled = true
                binding.extra.setLoaderVisible(false)
            }

            else -> (holder as ShowMoreViewHolder).run {
                binding.extra.isEnabled = true
                binding.extra.setLoaderVisible(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return when (type) {
            0 -> ShowMoreLoaderViewHolder(
                binding = ShowMoreBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_show_more, parent, false)
                ).apply {
                    // The listener is attached once, when the holder is created, and is not
                    // reattached on bind. The dispatcher receives the delegate and the binding.
                    this.extra.setOnClickListener(
                        ClickDispatcher(
                            14,
                            this@ShowMoreDelegate,
                            this,
                        ),
                    )
                },
            )

            else -> ShowMoreViewHolder(
                binding = ShowMoreBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_show_more, parent, false)
                ).apply {
                    // Same wiring as the type 0 branch, but with its own dispatcher number.
                    this.extra.setOnClickListener(
                        ClickDispatcher(
                            15,
                            this@ShowMoreDelegate,
                            this,
                        ),
                    )
                },
            )
        }
    }
}
