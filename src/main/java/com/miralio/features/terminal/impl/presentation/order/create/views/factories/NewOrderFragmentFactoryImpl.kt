/*
 * Supplies the new-order screen through the NewOrderFragmentFactory interface, so callers get a
 * NewOrderButtonsFragment built with the symbol-info flag without depending on this
 * implementation.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views.factories

import androidx.fragment.app.Fragment
import com.miralio.features.terminal.api.presentation.order.create.views.factories.NewOrderFragmentFactory
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import javax.inject.Inject

class NewOrderFragmentFactoryImpl @Inject constructor() : NewOrderFragmentFactory {
    override fun create(alwaysShowSymbolInfo: Boolean): Fragment = NewOrderButtonsFragment.getInstance(alwaysShowSymbolInfo)
}
