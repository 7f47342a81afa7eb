/*
 * Draws a blank spacer row whose height is set in code on each bind.
 */
package app.leverage.ui

import android.view.ViewGroup
import background.list.ListItem
import app.evririx.databinding.SpaceItemBinding
import valriro.leverage.SpaceUiItem
import uiutils.viewDpToPxInt

class SpacerViewHolder private constructor(
	private val binding: SpaceItemBinding
) : LeverageItemViewHolder(binding.root) {
	constructor(parent: ViewGroup) : this(
		binding = inflateBinding(
			parent,
			SpaceItemBinding::class.java
		) as SpaceItemBinding
	)

	override fun bind(item: ListItem?) {
		// The cast only checks the item's type, because the height below ignores the item, so
		// every spacer gets the same height.
		item as SpaceUiItem
		val view = binding.root
		val layoutParams = view.layoutParams as ViewGroup.LayoutParams
		layoutParams.height = a.viewDpToPxInt(16)
		view.layoutParams = layoutParams
	}
}
