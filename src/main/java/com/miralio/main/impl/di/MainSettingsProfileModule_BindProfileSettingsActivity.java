/*
 * Declares a Dagger subcomponent that injects ProfileSettingsActivity through AndroidInjector and
 * installs ProfileSettingsModule. It is marked ActivityScope, so bindings with that scope are
 * shared only within one activity's graph.
 */
package com.miralio.main.impl.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = MainSettingsProfileModule_BindProfileSettingsActivity.ProfileSettingsActivitySubcomponent.class
)
public abstract class MainSettingsProfileModule_BindProfileSettingsActivity {
  @ActivityScope
  @Subcomponent(
      modules = ProfileSettingsModule.class
  )
  public interface ProfileSettingsActivitySubcomponent extends AndroidInjector<ProfileSettingsActivity> {
    /**
     * AndroidInjector uses this factory to build one subcomponent for each activity instance it
     * injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSettingsActivity> {
    }
  }
}
