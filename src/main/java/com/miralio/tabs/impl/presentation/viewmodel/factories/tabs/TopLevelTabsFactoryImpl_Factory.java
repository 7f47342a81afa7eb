/*
 * Builds TopLevelTabsFactoryImpl from the user configuration and the single-tab factory. Both
 * dependencies stay as Providers until get() resolves them and passes them, config first, to
 * newInstance.
 */
package com.miralio.tabs.impl.presentation.viewmodel.factories.tabs;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TopLevelTabsFactoryImpl_Factory implements Factory<TopLevelTabsFactoryImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<TopLevelTabFactory> topLevelTabFactoryProvider;

  public TopLevelTabsFactoryImpl_Factory(Provider<UserConfig> userConfigProvider,
      Provider<TopLevelTabFactory> topLevelTabFactoryProvider) {
    this.userConfigProvider = userConfigProvider;
    this.topLevelTabFactoryProvider = topLevelTabFactoryProvider;
  }

  @Override
  public TopLevelTabsFactoryImpl get() {
    // userConfigProvider is resolved before topLevelTabFactoryProvider. No instance is cached, so
    // every get() returns a new TopLevelTabsFactoryImpl.
    return newInstance(userConfigProvider.get(), topLevelTabFactoryProvider.get());
  }

  public static TopLevelTabsFactoryImpl_Factory create(
      Provider<UserConfig> userConfigProvider,
      Provider<TopLevelTabFactory> topLevelTabFactoryProvider) {
    return new TopLevelTabsFactoryImpl_Factory(userConfigProvider, topLevelTabFactoryProvider);
  }

  public static TopLevelTabsFactoryImpl newInstance(UserConfig userConfig,
      TopLevelTabFactory topLevelTabFactory) {
    return new TopLevelTabsFactoryImpl(userConfig, topLevelTabFactory);
  }
}
