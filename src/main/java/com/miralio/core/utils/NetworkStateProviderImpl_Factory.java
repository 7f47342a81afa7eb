/*
 * Creates NetworkStateProviderImpl by passing a Context to its constructor, unlike DeviceIdUtils,
 * which receives its context through a field. The provider is stored at construction and queried
 * on every get. With no scope in the metadata, each get produces a separate instance.
 */
package com.miralio.core.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStateProviderImpl_Factory implements Factory<NetworkStateProviderImpl> {
  public final Provider<Context> contextProvider;

  public NetworkStateProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStateProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkStateProviderImpl_Factory(contextProvider);
  }

  public static NetworkStateProviderImpl newInstance(Context context) {
    return new NetworkStateProviderImpl(context);
  }
}
