/*
 * Creates StorySecondDayDemoTradeRepositoryImpl objects for Dagger from a UserConfigProvider;
 * get() resolves the stored provider and hands the result to newInstance, which calls the
 * repository constructor.
 */
package com.miralio.android.pa.di.feature.stories.date;

import com.miralio.commons.config.user.api.UserConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorySecondDayDemoTradeRepositoryImpl_Factory implements Factory<StorySecondDayDemoTradeRepositoryImpl> {
  /**
   * get() unwraps only this outer provider, so the repository receives the UserConfigProvider
   * object itself rather than a UserConfig.
   */
  public final Provider<UserConfigProvider> userConfigProviderProvider;

  public StorySecondDayDemoTradeRepositoryImpl_Factory(
      Provider<UserConfigProvider> userConfigProviderProvider) {
    this.userConfigProviderProvider = userConfigProviderProvider;
  }

  @Override
  public StorySecondDayDemoTradeRepositoryImpl get() {
    return newInstance(userConfigProviderProvider.get());
  }

  public static StorySecondDayDemoTradeRepositoryImpl_Factory create(
      Provider<UserConfigProvider> userConfigProviderProvider) {
    return new StorySecondDayDemoTradeRepositoryImpl_Factory(userConfigProviderProvider);
  }

  public static StorySecondDayDemoTradeRepositoryImpl newInstance(
      UserConfigProvider userConfigProvider) {
    return new StorySecondDayDemoTradeRepositoryImpl(userConfigProvider);
  }
}
