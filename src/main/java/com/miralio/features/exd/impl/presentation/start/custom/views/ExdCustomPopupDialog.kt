/*
 * Shows a Compose bottom sheet holding AmountWithPrice inside a Column. It closes when the view
 * model emits its dismiss event, which is observed once the view exists.
 */
package com.miralio.features.exd.impl.presentation.start.custom.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.fragment.app.viewModels
import bottomsheet.BottomSheetLifecycleObserver
import com.miralio.commons.screen.dialog.bottomsheet.DaggerBaseBottomSheetFragment
import composehost.ComposeView
import customui.AmountWithPrice
import customviewmodel.ExdCustomViewModel
import flowobserve.observeEvents
import javax.inject.Inject
import com.miralio.core.presentation.mvvm.ViewModelFactory

class ExdCustomPopupDialog : DaggerBaseBottomSheetFragment() {

	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	/**
	 * The delegate is lazy and first accessed in onViewCreated, so viewModelFactory must be
	 * injected before then.
	 */
	private val viewModel by viewModels<ExdCustomViewModel> { viewModelFactory }

	init {
		lifecycle.addObserver(BottomSheetLifecycleObserver(this))
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ComposeView(this, true) {
		// Column stacks its children vertically, and AmountWithPrice is its only child here.
		Column {
			AmountWithPrice()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The subscription is set up after super.onViewCreated, once the view has been created.
		observeEvents(this.viewModel.dismissEvent) { dismiss() }
	}
}
