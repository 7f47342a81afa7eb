/*
 * Wraps a widget binding, whose root must be a ConstraintLayout or the cast throws, together with
 * an optional list adapter.
 */
package callbacks2

import androidx.constraintlayout.widget.ConstraintLayout
import app.support2.BaseViewHolder
import adapter.list.MixedListAdapter
import ui.viewbinding.WidgetViewBinding

class ContainerViewHolder(
    val adapter: MixedListAdapter?,
    val binding: WidgetViewBinding
) : BaseViewHolder(binding.root as ConstraintLayout)
