/*
 * Fills the three injectable fields of a TradingDynamicContentActivity. injectMembers reads one
 * value from each Provider in a fixed order. The support fragment injector goes through
 * DaggerTerminalActivity_MembersInjector, then the view-model factory and the Config go through
 * static setters that assign the fields directly. Providers are only stored at construction, so
 * one injector can fill many activity instances.
 */
package com.miralio.android.pa.presentation.base.template;

import com.miralio.android.pa.terminal.base.DaggerTerminalActivity_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TradingDynamicContentActivity_MembersInjector implements MembersInjector<TradingDynamicContentActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * Read once per injectMembers call; whether repeated calls see the same Config object depends on
   * how its binding is scoped.
   */
  public final Provider<TradingDynamicContentActivity.Config> configProvider;

  public TradingDynamicContentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<TradingDynamicContentActivity.Config> configProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<TradingDynamicContentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<TradingDynamicContentActivity.Config> configProvider) {
    return new TradingDynamicContentActivity_MembersInjector(supportFragmentInjectorProvider, factoryProvider, configProvider);
  }

  @Override
  public void injectMembers(TradingDynamicContentActivity instance) {
    // The injector owned by DaggerTerminalActivity_MembersInjector is set before this class's own
    // fields, the same order every injector in this package uses.
    DaggerTerminalActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.base.template.TradingDynamicContentActivity.factory")
  public static void injectFactory(TradingDynamicContentActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.base.template.TradingDynamicContentActivity.config")
  public static void injectConfig(TradingDynamicContentActivity instance,
      TradingDynamicContentActivity.Config config) {
    instance.config = config;
  }
}
