/*
 * Row holder for OpenOrdersAdapter2 wrapping a ShowMoreBinding root; it binds nothing itself.
 */
package app.openorders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ShowMoreBinding

internal class PlaceholderViewHolder(
    val adapter: OpenOrdersAdapter2,
    val binding: ShowMoreBinding
) : RecyclerView.ViewHolder(binding.root)
