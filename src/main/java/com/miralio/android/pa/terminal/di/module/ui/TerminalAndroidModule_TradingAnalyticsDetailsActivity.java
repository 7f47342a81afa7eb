/*
 * Declares the dagger-android injector subcomponent for TradingAnalyticsDetailsActivity; including
 * this module in a component lets that activity be member-injected through a child component.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.di.module.TradingAnalyticsDetailsActivityModule;
import com.miralio.core.di.ActivityScope;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TerminalAndroidModule_TradingAnalyticsDetailsActivity.TradingAnalyticsDetailsActivitySubcomponent.class
)
public abstract class TerminalAndroidModule_TradingAnalyticsDetailsActivity {
  /**
   * TradingAnalyticsDetailsActivityModule is visible only inside this subcomponent, alongside the
   * parent's bindings, and ActivityScope bindings are shared within one instance.
   */
  @Subcomponent(modules = TradingAnalyticsDetailsActivityModule.class)
  @ActivityScope
  public interface TradingAnalyticsDetailsActivitySubcomponent extends AndroidInjector<TradingAnalyticsDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TradingAnalyticsDetailsActivity> {
    }
  }
}
