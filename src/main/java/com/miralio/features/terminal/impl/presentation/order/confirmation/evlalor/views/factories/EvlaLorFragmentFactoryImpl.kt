package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views.factories

import androidx.fragment.app.DialogFragment
import com.miralio.features.terminal.api.presentation.order.confirmation.evlalor.views.factories.EvlaLorFragmentFactory
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import javax.inject.Inject

class EvlaLorFragmentFactoryImpl @Inject constructor() : EvlaLorFragmentFactory {

    /**
     * Exposes the EvlaLorFragment through the API-side factory interface, passing origin
     * unchanged to getInstance.
     */
    override fun create(origin: String): DialogFragment = EvlaLorFragment.getInstance(origin)

}
