/*
 * Shows one leverage row in one of two layouts chosen by viewType: createBinding inflates the
 * predefined layout for 1 and the custom layout for any other value, while bind sends 0 to
 * bindCustom and anything else to bindPredefined. With 0 or 1 the layout and the bind path agree.
 * Each bind writes the row's text and views and replaces the click listener, so the click callback
 * receives the item bound most recently.
 */
package app.leverage.ui

import android.view.View
import android.view.ViewGroup
import background.list.ListItem
import bindingutils.context
import com.miralio.android.pa.R
import app.evririx.databinding.CustomLeverageItemBinding
import app.evririx.databinding.PredefinedLeverageItemBinding
import valriro.leverage.CheckableLeverageUiItem
import valriro.leverage.CustomLeverageUiItem
import valriro.leverage.CustomLeverageValue
import valriro.leverage.DefinedLeverageValue
import valriro.leverage.NotSetLeverageValue
import valriro.leverage.UnlimitedLeverageValue
import uiutils.loadDrawable
import viewutils.setInvisible
import viewutils.setInvisibleOrVisible
import viewutils.setVisible

class LeverageViewHolder private constructor(
	private val binding: k9.a_2,
	private val viewType: Int,
	private val onLeverageClicked: (ListItem?) -> Unit
) : LeverageItemViewHolder(rootOf(binding)) {

	constructor(
		parent: ViewGroup,
		onLeverageClicked: (ListItem?) -> Unit,
		viewType: Int
	) : this(
		binding = createBinding(parent, viewType),
		viewType = viewType,
		onLeverageClicked = onLeverageClicked
	)

	override fun bind(item: ListItem?) {
		// The item is cast to the type the layout expects, so a null item or one of the other type
		// fails here instead of being drawn.
		if (viewType == 0) {
			bindCustom(item as CustomLeverageUiItem)
		} else {
			bindPredefined(item as CheckableLeverageUiItem)
		}
	}

	private fun bindCustom(leverageUiItem: CustomLeverageUiItem) {
		val binding = binding as CustomLeverageItemBinding
		// This when has no else branch, so the value's type allows only these two cases; the
		// not-set case shows a string resource instead of text.
		binding.valueView.text = when (val value = leverageUiItem.value) {
			is CustomLeverageValue -> value.text
			is NotSetLeverageValue -> binding.valueView.context.resources.getString(R.string.change_leverage_custom_not_set)
		}
		// The listener is set again on every bind, so a recycled row reports its current item, not
		// one bound earlier.
		binding.root.setOnClickListener {
			onLeverageClicked.invoke(leverageUiItem)
		}
	}

	private fun bindPredefined(item: CheckableLeverageUiItem) {
		val binding = binding as PredefinedLeverageItemBinding
		// The check mark is hidden when the item is unchecked and shown when it is checked.
		binding.checkView.setInvisibleOrVisible(!item.checked)

		val leverage = item.item
		binding.leverageValue.text =
			when (val leverageValue = leverage.value) {
				is DefinedLeverageValue -> leverageValue.text
				is UnlimitedLeverageValue -> {
					binding.leverageValue.resources.getString(R.string.leverages_view_text_value_unlimited)
				}
			}


		// Only the checked row shows its risk title, resolved against the binding's context; other
		// rows hide it.
		if (item.checked) {
			binding.leverageRiskTitle.text = leverage.riskTitle.resolve(binding.context)
			binding.leverageRiskTitle.setVisible()
		} else {
			binding.leverageRiskTitle.setInvisible()
		}
		// The risk icon is set on every row, checked or not, from the leverage's riskIndicator
		// value.
		binding.riskIcon.setImageDrawable(
			a.context.loadDrawable(leverage.riskIndicator.value)
		)
		binding.root.setOnClickListener {
			onLeverageClicked(item)
		}
	}

	companion object {
		private fun createBinding(parent: ViewGroup, viewType: Int): k9.a_2 {
			// Only viewType 1 gets the predefined layout; 0 and every other value get the custom
			// one.
			return if (viewType == 1) {
				inflateBinding(parent, PredefinedLeverageItemBinding::class.java)
			} else {
				inflateBinding(parent, CustomLeverageItemBinding::class.java)
			}
		}

		/**
		 * Any binding that is not the predefined type is cast to the custom type to reach its root
		 * view.
		 */
		private fun rootOf(binding: k9.a_2): View =
			if (binding is PredefinedLeverageItemBinding) {
				binding.root
			} else {
				(binding as CustomLeverageItemBinding).root
			}
	}
}
