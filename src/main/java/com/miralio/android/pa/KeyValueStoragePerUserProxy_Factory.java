/*
 * Dagger factory that builds a KeyValueStoragePerUserProxy around a UserConfigProvider, resolving
 * that dependency from its Provider each time get() is called.
 */
package com.miralio.android.pa;

import com.miralio.commons.config.user.api.UserConfigProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() yields a distinct proxy. Whether the proxies share one
 * UserConfigProvider depends on that binding's scope, which UserConfigProvider_Factory records as
 * Singleton.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyValueStoragePerUserProxy_Factory implements Factory<KeyValueStoragePerUserProxy> {
  public final Provider<UserConfigProvider> userConfigProvider;

  public KeyValueStoragePerUserProxy_Factory(Provider<UserConfigProvider> userConfigProvider) {
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public KeyValueStoragePerUserProxy get() {
    return newInstance(userConfigProvider.get());
  }

  public static KeyValueStoragePerUserProxy_Factory create(
      Provider<UserConfigProvider> userConfigProvider) {
    return new KeyValueStoragePerUserProxy_Factory(userConfigProvider);
  }

  public static KeyValueStoragePerUserProxy newInstance(UserConfigProvider userConfigProvider) {
    return new KeyValueStoragePerUserProxy(userConfigProvider);
  }
}
