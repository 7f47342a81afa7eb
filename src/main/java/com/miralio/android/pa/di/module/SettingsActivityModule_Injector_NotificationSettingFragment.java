/*
 * Declares a Dagger-Android subcomponent that injects NotificationSettingFragment. It installs no
 * modules, so the fragment draws only on bindings already present in the enclosing graph,
 * including the settings activity's.
 */
package com.miralio.android.pa.di.module;

import com.miralio.notifications.impl.presentation.view.NotificationSettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SettingsActivityModule_Injector_NotificationSettingFragment.NotificationSettingFragmentSubcomponent.class)
public abstract class SettingsActivityModule_Injector_NotificationSettingFragment {
    @Subcomponent
    public interface NotificationSettingFragmentSubcomponent extends AndroidInjector<NotificationSettingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationSettingFragment> {}
    }
}
