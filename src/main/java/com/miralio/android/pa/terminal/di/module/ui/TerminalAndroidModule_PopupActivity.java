/*
 * Declares the dagger-android injector subcomponent for PopupTerminalActivity, which the including
 * component uses to inject that activity.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.core.di.ActivityScope;
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TerminalAndroidModule_PopupActivity.PopupTerminalActivitySubcomponent.class
)
public abstract class TerminalAndroidModule_PopupActivity {
  /**
   * Adds PopupTerminalActivityModule to this subcomponent; ActivityScope ties scoped bindings to
   * one subcomponent per injected activity.
   */
  @Subcomponent(modules = PopupTerminalActivityModule.class)
  @ActivityScope
  public interface PopupTerminalActivitySubcomponent extends AndroidInjector<PopupTerminalActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PopupTerminalActivity> {
    }
  }
}
