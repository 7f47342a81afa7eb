/*
 * Declares a Dagger-Android subcomponent that injects TerminalSettingFragment. With no modules of
 * its own, every dependency of the fragment must come from the enclosing graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SettingsActivityModule_Injector_TerminalSettingFragment.TerminalSettingFragmentSubcomponent.class)
public abstract class SettingsActivityModule_Injector_TerminalSettingFragment {
    @Subcomponent
    public interface TerminalSettingFragmentSubcomponent extends AndroidInjector<TerminalSettingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TerminalSettingFragment> {}
    }
}
