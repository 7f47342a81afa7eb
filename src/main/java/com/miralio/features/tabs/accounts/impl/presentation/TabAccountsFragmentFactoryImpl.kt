/*
 * Returns TabHomeFragment's class, not an instance, so the caller creates the fragment itself; the
 * empty injectable constructor lets Dagger build the factory directly.
 */
package com.miralio.features.tabs.accounts.impl.presentation

import androidx.fragment.app.Fragment
import com.miralio.features.tabs.accounts.api.TabAccountsFragmentFactory
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import javax.inject.Inject

class TabAccountsFragmentFactoryImpl @Inject constructor() : TabAccountsFragmentFactory {

    override fun create(): Class<out Fragment> {
        return TabHomeFragment::class.java
    }
}
