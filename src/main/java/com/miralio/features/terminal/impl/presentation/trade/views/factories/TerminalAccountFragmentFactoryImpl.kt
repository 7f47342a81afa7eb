/*
 * Returns a new terminal account fragment on each create call, typed as a plain Fragment so
 * callers depend only on the factory interface.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.factories

import androidx.fragment.app.Fragment
import com.miralio.features.terminal.api.presentation.trade.views.factories.TerminalAccountFragmentFactory
import com.miralio.terminal.presentation.trade.account.TerminalAccountFragment
import javax.inject.Inject

class TerminalAccountFragmentFactoryImpl @Inject constructor() : TerminalAccountFragmentFactory {

    override fun create(): Fragment {
        return TerminalAccountFragment()
    }
}
