/*
 * Builds TopLevelTabsFactoryImpl objects for Dagger by reading a UserConfig from its provider and
 * passing it to the constructor. The provider is read on each get() call, so each call returns a
 * new instance built from whatever UserConfig that provider yields at that moment.
 */
package com.miralio.android.pa.presentation.main.tabs.factory;

import com.miralio.commons.config.user.api.UserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link TopLevelTabsFactoryImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopLevelTabsFactoryImpl_Factory implements Factory<TopLevelTabsFactoryImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public TopLevelTabsFactoryImpl_Factory(Provider<UserConfig> userConfigProvider) {
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public TopLevelTabsFactoryImpl get() {
    return newInstance(userConfigProvider.get());
  }

  public static TopLevelTabsFactoryImpl_Factory create(
      Provider<UserConfig> userConfigProvider) {
    return new TopLevelTabsFactoryImpl_Factory(userConfigProvider);
  }

  /**
   * Static path for callers that already have a UserConfig and need no provider.
   */
  public static TopLevelTabsFactoryImpl newInstance(UserConfig userConfig) {
    return new TopLevelTabsFactoryImpl(userConfig);
  }
}
