/*
 * Returns a new flow fragment on each call; the caller adds it to its own container and fragment
 * manager.
 */
package com.miralio.languageswitcher.impl.flow

import androidx.fragment.app.Fragment
import com.miralio.languageswitcher.api.LanguageSwitcherFactory
import javax.inject.Inject

internal class LanguageSwitcherFactoryImpl @Inject constructor() : LanguageSwitcherFactory {

    override fun create(): Fragment {
        return LanguageSwitcherFragmentFlow.newInstance()
    }
}
