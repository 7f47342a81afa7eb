/*
 * Creates StoriesUserConfigProviderImpl instances for Dagger from a UserConfig. The constructor or
 * create stores the provider, and get() resolves it and forwards the value to newInstance.
 */
package com.miralio.android.pa.di.feature.stories;

import com.miralio.commons.config.user.api.UserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoriesUserConfigProviderImpl_Factory implements Factory<StoriesUserConfigProviderImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public StoriesUserConfigProviderImpl_Factory(Provider<UserConfig> userConfigProvider) {
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public StoriesUserConfigProviderImpl get() {
    // The UserConfig is requested on every call rather than held in a field, so each new object
    // gets whatever value the provider gives at that moment.
    return newInstance(userConfigProvider.get());
  }

  public static StoriesUserConfigProviderImpl_Factory create(Provider<UserConfig> userConfigProvider) {
    return new StoriesUserConfigProviderImpl_Factory(userConfigProvider);
  }

  public static StoriesUserConfigProviderImpl newInstance(UserConfig userConfig) {
    return new StoriesUserConfigProviderImpl(userConfig);
  }
}
