/*
 * Gives the api factory a new switcher flow fragment on each create call, so it can be embedded
 * without the hosting activity.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.flow

import androidx.fragment.app.Fragment
import com.miralio.tradingterminalswitcher.api.FenveRenSwitcherFragmentFactory
import javax.inject.Inject

internal class FenveRenSwitcherFragmentFactoryImpl @Inject constructor() :
    FenveRenSwitcherFragmentFactory {
    override fun create(): Fragment {
        return FenveRenSwitcherFragmentFlow.newInstance()
    }
}
