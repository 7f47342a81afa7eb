/*
 * Holds an icon-and-label binding and an optional adapter for one list row, whose view is the
 * binding's root.
 */
package adapter.list

import app.support2.BaseViewHolder
import app.ui.binding.IconLabelBinding

class BindingViewHolder constructor(listener: MixedListAdapter?, binding: IconLabelBinding) : BaseViewHolder(binding.root) {
    @JvmField
    val listener: MixedListAdapter?
    @JvmField
    val binding: IconLabelBinding

    init {
        this.listener = listener
        this.binding = binding
    }
}
