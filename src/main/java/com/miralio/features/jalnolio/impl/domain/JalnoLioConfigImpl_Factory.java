package com.miralio.features.jalnolio.impl.domain;

import com.miralio.commons.config.user.api.UserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ProfileScope is recorded here only as metadata. This factory builds a fresh
 * JalnoLioConfigImpl on every get(), so a single instance per profile depends on the component
 * that wraps it.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class JalnoLioConfigImpl_Factory implements Factory<JalnoLioConfigImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public JalnoLioConfigImpl_Factory(Provider<UserConfig> userConfigProvider) {
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public JalnoLioConfigImpl get() {
    return newInstance(userConfigProvider.get());
  }

  public static JalnoLioConfigImpl_Factory create(Provider<UserConfig> userConfigProvider) {
    return new JalnoLioConfigImpl_Factory(userConfigProvider);
  }

  public static JalnoLioConfigImpl newInstance(UserConfig userConfig) {
    return new JalnoLioConfigImpl(userConfig);
  }
}
