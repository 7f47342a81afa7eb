/*
 * Shows a view-binding bottom sheet describing an available balance. The description text is built
 * from the balance's amount and currency. The continue button calls the view model and stays
 * disabled while loading. The view model's dismiss event closes the sheet. The description turns
 * invisible while the hide-balance state is true. On dismiss, a close analytics event with the
 * balance amount is tracked only if no action was taken. The binding's inflate function comes from
 * a cache shared per binding class.
 */
package com.miralio.features.exd.impl.presentation.start.available.views.fragments

import amountformat.formatAmount
import analyticsevents.AnalyticsEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import availableviewmodel.ExdAvailableViewModel
import bindinginflaters.bindingInflaterCache
import bottomsheet.BottomSheetLifecycleObserver
import com.appsflyer.internal.i_2
import com.miralio.commons.ui.viewbinding.DaggerViewBindingBottomSheetFragment
import databinding.ExdAvailablePopupBinding
import flowobserve.observeEvents
import flowobserve.observeState
import hidebalance.HideBalanceContext
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import valueformatter.ValueFormatter
import com.miralio.core.presentation.mvvm.ViewModelFactory

internal class ExdRalroRexDialog : DaggerViewBindingBottomSheetFragment<ExdAvailablePopupBinding>(
	run {
		/**
		 * This run block executes on every construction, so the shared cache keeps repeat
		 * instances from doing the reflection again.
		 */
		val cache = bindingInflaterCache
		val cached = cache[ExdAvailablePopupBinding::class.java]
		/**
		 * On a hit, the stored function is cast back, which is unchecked because the cache holds
		 * untyped values.
		 */
		if (cached != null) {
			@Suppress("UNCHECKED_CAST")
			cached as (LayoutInflater, ViewGroup?) -> ExdAvailablePopupBinding
		} else {
			// The binding's inflate method is looked up once by reflection and cached per binding class
			val method = ExdAvailablePopupBinding::class.java.getMethod(
				"inflate",
				LayoutInflater::class.java,
				ViewGroup::class.java,
				Boolean::class.javaPrimitiveType
			)
			// The attach flag is always false, so the inflated view is not added to the parent
			// here.
			val inflate: (LayoutInflater, ViewGroup?) -> ExdAvailablePopupBinding = { inflater, parent ->
				method.invoke(null, inflater, parent, false) as ExdAvailablePopupBinding
			}
			cache[ExdAvailablePopupBinding::class.java] = inflate
			inflate
		}
	}
) {

	@Inject lateinit var viewModelFactory: ViewModelFactory
	@Inject lateinit var formatter: ValueFormatter
	@Inject lateinit var hideBalanceContext: HideBalanceContext

	val viewModel by viewModels<ExdAvailableViewModel> { viewModelFactory }

	init {
		lifecycle.addObserver(BottomSheetLifecycleObserver(this))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The balance is read once, so the text does not follow later balance changes.
		val state = viewModel.balance
		// The formatted amount is passed as the format argument of the string resource.
		binding.descriptionText.text = getString(2131952272, formatAmount(state.amount, state.currency))
		binding.continueButton.setOnClickListener { viewModel.onContinueClick() }
		binding.closeButton.setOnClickListener { dismiss() }
		// The button is disabled whenever isLoading is true and enabled again when it becomes
		// false.
		observeEvents(viewModel.isLoading) { isLoading -> binding.continueButton.isEnabled = !isLoading }
		observeEvents(viewModel.dismissEvent) { dismiss() }
		val saveViewAddons = hideBalanceContext
		// isInvisible keeps the text's layout space, so hiding the balance does not resize the
		// sheet.
		observeState(saveViewAddons.state.asStateFlow()) { isHidden -> binding.descriptionText.isInvisible = isHidden }
	}

	override fun onDismiss(dialog: DialogInterface) {
		val model = viewModel

		// Closing without taking an action is tracked, and closing after one is not.
		if (model.isActionTaken.not()) {
			val event = AnalyticsEvent(
				"exd_pilot_2_available_popup_close",
				i_2.x("available_balance", model.balance.amount.toString())
			)

			model.analytics.trackEvent(event)
		}

		// Super is called last, so tracking happens before the dismissal continues.
		super.onDismiss(dialog)
	}
}
