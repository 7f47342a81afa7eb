/*
 * Renders the cashback popup in Compose from the view model's state, collected with the view
 * lifecycle so that updates stop while the view is not at least started.
 */
package com.miralio.features.exd.impl.presentation.popups.cashback.views

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ui.cashbackpopup.CashbackPopupViewModel
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject

internal class ExdCashbackPopupDialog : DaggerBaseFragment() {

    @Inject
    lateinit var analytics: Analytics

    private val viewModel: CashbackPopupViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(true) {
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // There is no branching here, so CashbackPopup must handle every state shape itself.
        CashbackPopup(uiState)
    }
}
