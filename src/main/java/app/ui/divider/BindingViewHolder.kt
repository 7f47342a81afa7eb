/*
 * RecyclerView holder that keeps a view binding and uses its root as the item view.
 */
package app.ui.divider

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<UI : ViewBinding>(
    val binding: UI,
) : RecyclerView.ViewHolder(binding.root)
