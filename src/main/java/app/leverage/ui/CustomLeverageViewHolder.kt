package app.leverage.ui

import android.view.ViewGroup
import background.list.ListItem
import app.evririx.databinding.LoadingLeverageItemBinding

/**
 * The holder keeps the loading binding, which its secondary constructor inflates through the
 * shared reflective cache.
 */
class CustomLeverageViewHolder private constructor(
	private val binding: LoadingLeverageItemBinding
) : LeverageItemViewHolder(binding.root) {

	constructor(parent: ViewGroup) : this(
		binding = inflateBinding(
			parent,
			LoadingLeverageItemBinding::class.java
		) as LoadingLeverageItemBinding
	)

	override fun bind(item: ListItem?) {
		// A placeholder row: its item carries no data, so any item, null included, only starts the
		// shimmer.
		binding.shimmerLayout.startShimmerAnimation()
	}
}
