/*
 * Shows a Compose bottom sheet whose whole content is DialogContent, passing it this fragment's
 * dismiss as the close callback.
 */
package com.miralio.features.exd.impl.presentation.start.cashback.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bottomsheet.BottomSheetLifecycleObserver
import cashbackui.DialogContent
import cashbackviewmodel.ExdCashbackViewModel
import com.miralio.commons.screen.dialog.bottomsheet.DaggerBaseBottomSheetFragment
import composehost.ComposeView
import javax.inject.Inject
import com.miralio.core.presentation.mvvm.ViewModelFactory

class ExdCashbackPopupDialog : DaggerBaseBottomSheetFragment() {

	@Inject
	lateinit var viewModelFactory: ViewModelFactory
	private val viewModel by viewModels<ExdCashbackViewModel> { viewModelFactory }
	init {
		// The observer is added in init, so it is attached before the first lifecycle event.
		lifecycle.addObserver(BottomSheetLifecycleObserver(this))
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ComposeView(this, true) {
		// ::dismiss is a bound reference, so invoking it closes this fragment's sheet.
		DialogContent(::dismiss)
	}
}
