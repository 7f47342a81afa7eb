/*
 * Declares the ActivityScope child component that injects TradingEventsActivity using
 * TradingEventsActivityModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.ActivityScope;
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindTradingEventsActivity.TradingEventsActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindTradingEventsActivity {
  @ActivityScope
  @Subcomponent(
      modules = {
          TradingEventsActivityModule.class
      }
  )
  public interface TradingEventsActivitySubcomponent extends AndroidInjector<TradingEventsActivity> {
    // create(activity) returns a fresh graph with that activity bound, so ActivityScope bindings
    // are never shared between two created subcomponents.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingEventsActivity> {}
  }
}
