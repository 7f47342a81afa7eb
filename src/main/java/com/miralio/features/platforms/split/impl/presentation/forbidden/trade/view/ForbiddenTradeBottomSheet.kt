/*
 * Hosts a Compose-rendered bottom sheet about unavailable trading inside a Dagger-injected
 * fragment. The sheet content receives the injected view model factory directly, so injection must
 * finish before onCreateView.
 */
package com.miralio.features.platforms.split.impl.presentation.forbidden.trade.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import app.compose2.createComposeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

/**
 * Bottom sheet showing information about unavailable trading.
 */
class ForbiddenTradeBottomSheet : DaggerBaseBottomSheetFragment() {

    /**
     * Set by injection. Reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(isTransparent = true) {
            ForbiddenTradeSheet(viewModelFactory = viewModelFactory)
        }
    }
}
