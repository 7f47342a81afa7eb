/*
 * Declares the dagger-android injector subcomponent for TradingAnalyticsDetailsBottomActivity,
 * letting the including component inject that activity through a child component.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.di.module.TradingAnalyticsDetailsBottomActivityModule;
import com.miralio.core.di.ActivityScope;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TerminalAndroidModule_TradingTradingAnalyticsDetailsBottomActivity.TradingAnalyticsDetailsBottomActivitySubcomponent.class
)
public abstract class TerminalAndroidModule_TradingTradingAnalyticsDetailsBottomActivity {
  /**
   * Installs TradingAnalyticsDetailsBottomActivityModule for this activity only; bindings marked
   * ActivityScope are kept once per subcomponent instance, which is created per injected activity.
   */
  @Subcomponent(modules = TradingAnalyticsDetailsBottomActivityModule.class)
  @ActivityScope
  public interface TradingAnalyticsDetailsBottomActivitySubcomponent extends AndroidInjector<TradingAnalyticsDetailsBottomActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TradingAnalyticsDetailsBottomActivity> {
    }
  }
}
