/*
 * Declares a Dagger module that registers the subcomponent injecting MT5WebTerminalActivity with
 * bindings from MT5WebTerminalActivityModule; unlike the ActivityScope activity subcomponents
 * here, it carries no scope annotation of its own.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileAndroidModule_BindTradeActivity.MT5WebTerminalActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindTradeActivity {
  @Subcomponent(
      modules = MT5WebTerminalActivityModule.class
  )
  public interface MT5WebTerminalActivitySubcomponent extends AndroidInjector<MT5WebTerminalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MT5WebTerminalActivity> {
    }
  }
}
