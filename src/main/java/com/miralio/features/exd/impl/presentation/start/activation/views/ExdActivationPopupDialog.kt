/*
 * Shows a Compose bottom sheet offering activation. It displays an amount, a formatted expiration
 * date and an initial-refresh flag, all read from the view model's state. The content's activate
 * action calls viewModel.activate() and its close action dismisses the sheet. The view model's
 * dismiss event also closes it. With edge-to-edge on, the root view's bottom padding follows the
 * navigation bar inset.
 */
package com.miralio.features.exd.impl.presentation.start.activation.views

import activationui.ActivationPopupContent
import activationviewmodel.ExdActivationViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import bottomsheet.BottomSheetLifecycleObserver
import com.miralio.commons.screen.dialog.bottomsheet.DaggerBaseBottomSheetFragment
import composehost.ComposeView
import dateformatter.DateFormatter
import dateformatting.formatDate
import datepattern.DatePattern
import edgetoedge.isEdgeToEdgeEnabled
import flowobserve.observeEvents
import java.util.Date
import javax.inject.Inject
import valueformatter.ValueFormatter
import com.miralio.core.presentation.mvvm.ViewModelFactory

class ExdActivationPopupDialog : DaggerBaseBottomSheetFragment() {

	/**
	 * The delegate is lazy, so the factory lambda reads viewModelFactory only on first access.
	 * That access happens inside the composition, which runs after injection has set the lateinit
	 * field.
	 */
	val viewModel by viewModels<ExdActivationViewModel> { viewModelFactory }

	@Inject lateinit var viewModelFactory: ViewModelFactory
	@Inject lateinit var dateFormatter: DateFormatter
	@Inject lateinit var formatter: ValueFormatter

	init {
		// Registering in init attaches the observer before any lifecycle event reaches this
		// fragment.
		lifecycle.addObserver(BottomSheetLifecycleObserver(this))
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ComposeView(this, true) {
		// collectAsState recomposes this block on every new state, so showExpirationDate always
		// runs with the latest values.
		val state by viewModel.state.collectAsState()
		showExpirationDate(state.amount, state.expirationDate, state.initialRefresh)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeEvents(viewModel.dismissEvent) { dismiss() }
		if (isEdgeToEdgeEnabled()) {
			// Keeps the sheet content above the navigation bar
			ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
				val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
				// This replaces the bottom padding with the inset rather than adding to it, so
				// repeated inset dispatches do not stack.
				view.updatePadding(bottom = bars.bottom)
				// Returning the insets unchanged leaves them available to child views.
				insets
			}
		}
	}

	@Composable
	fun showExpirationDate(
		amount: Double,
		expirationDate: Date,
		initialRefresh: Boolean
	) {
		// The date is reformatted with DatePattern.d_MMMM_yyyy on every recomposition.
		val s = dateFormatter.formatDate(expirationDate, DatePattern.d_MMMM_yyyy)
		// The arguments are positional: formatted date, amount, refresh flag, then the activate
		// callback and the close callback.
		ActivationPopupContent(
			s,
			amount,
			initialRefresh,
			{ viewModel.activate() },
			{ dismiss() }
		)
	}
}
