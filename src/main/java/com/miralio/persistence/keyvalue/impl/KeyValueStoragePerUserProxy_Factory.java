/*
 * Creates KeyValueStoragePerUserProxy objects from a UserConfigProvider, their only dependency.
 * The binding carries no scope and no qualifier. Each get() resolves the UserConfigProvider and
 * constructs a new proxy, and create() only stores the provider, so nothing is resolved before the
 * first get().
 */
package com.miralio.persistence.keyvalue.impl;

import com.miralio.commons.config.user.api.UserConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
    // Whether proxies built by separate calls share one UserConfigProvider depends on how that
    // provider's own binding is scoped.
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
