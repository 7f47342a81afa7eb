/*
 * Declares a Dagger module that registers an ActivityScope subcomponent for
 * TradingAnalyticsActivity; its factory creates one subcomponent per activity instance and
 * installs TradingAnalyticsActivityModule, whose scoped bindings live as long as that
 * subcomponent.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.ActivityScope;
import com.miralio.signals.presentation.list.TradingAnalyticsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileAndroidModule_BindTradingAnalyticsActivity.TradingAnalyticsActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindTradingAnalyticsActivity {
  @ActivityScope
  @Subcomponent(
      modules = TradingAnalyticsActivityModule.class
  )
  public interface TradingAnalyticsActivitySubcomponent extends AndroidInjector<TradingAnalyticsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingAnalyticsActivity> {
    }
  }
}
