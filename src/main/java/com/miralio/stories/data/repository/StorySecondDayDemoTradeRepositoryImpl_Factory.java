/*
 * Builds StorySecondDayDemoTradeRepositoryImpl objects, whose only dependency is a
 * UserConfigProvider. create() wraps that provider in a new factory, and each get() reads it once
 * and hands the value to newInstance(). Nothing is cached, so two get() calls give two
 * repositories.
 */
package com.miralio.stories.data.repository;

import com.miralio.commons.config.user.api.UserConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class StorySecondDayDemoTradeRepositoryImpl_Factory implements Factory<StorySecondDayDemoTradeRepositoryImpl> {
  // This is a provider of UserConfigProvider, which is why the name repeats "Provider".
  public final Provider<UserConfigProvider> userConfigProviderProvider;

  public StorySecondDayDemoTradeRepositoryImpl_Factory(
      Provider<UserConfigProvider> userConfigProviderProvider) {
    this.userConfigProviderProvider = userConfigProviderProvider;
  }

  @Override
  public StorySecondDayDemoTradeRepositoryImpl get() {
    // The config provider is looked up at each call rather than at construction, so a provider
    // that changes its value affects only later repositories.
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
