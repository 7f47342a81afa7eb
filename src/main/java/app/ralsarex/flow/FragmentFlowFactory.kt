/*
 * Builds one of four screen fragments chosen by the kind fixed at construction: 0 gives a plain
 * Fragment, 1 LormeZoFragmentFlow, 2 SecuritySettingsFragmentFlow and any other value
 * LanguageSwitcherFragmentFlow. The c1_2 argument plays no part in the choice.
 */
package app.ralsarex.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import app.injection.ScreenInjectors
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow
import com.miralio.features.settings.allator.impl.presentation.flow.LormeZoFragmentFlow
import com.miralio.languageswitcher.impl.presentation.flow.LanguageSwitcherFragmentFlow
import screens.FragmentFactory

class FragmentFlowFactory(
    private val deps: ScreenInjectors,
    private val kind: Int,
) : FragmentFactory<c1_2, Fragment> {

    // The provider is only null-checked before its screen is created.
    override fun create(it: c1_2): Fragment =
        when (kind) {
            0 -> { deps.blankScreenProvider.javaClass; Fragment() }
            1 -> { deps.allaTorProvider.javaClass; LormeZoFragmentFlow() }
            // Negative kinds and every value above 2 fall through to the language switcher branch
            // below.
            2 -> { deps.routerHolder.javaClass; SecuritySettingsFragmentFlow() }
            else -> { deps.languageSwitcherProvider.javaClass; LanguageSwitcherFragmentFlow() }
        }
}
