/*
 * Holds one list row: the binding's root, cast to MaterialCardView, becomes the item view, and the
 * owning adapter and the binding are kept as fields.
 */
package app.country.dialog

import adapter.list.MixedListAdapter
import app.premier.binding.OpenOrderListItemBinding
import app.support2.BaseViewHolder
import com.google.android.material.card.MaterialCardView

class CountryViewHolder(owner: MixedListAdapter, binding: OpenOrderListItemBinding) :
    BaseViewHolder(binding.rootGroup as MaterialCardView) {
    val owner = owner
    val binding = binding

}
