/*
 * Builds DeviceFlipListenerImpl objects for the Dagger graph. The factory holds one Context
 * provider, and each get() call asks that provider for a Context and passes it to the static
 * newInstance, which calls the constructor.
 */
package com.miralio.balancehiding.impl.utils.sensor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceFlipListenerImpl_Factory implements Factory<DeviceFlipListenerImpl> {
  public final Provider<Context> contextProvider;

  public DeviceFlipListenerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceFlipListenerImpl get() {
    // Nothing is cached here, so each call resolves the Context again and returns a new listener.
    return newInstance(contextProvider.get());
  }

  public static DeviceFlipListenerImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceFlipListenerImpl_Factory(contextProvider);
  }

  public static DeviceFlipListenerImpl newInstance(Context context) {
    return new DeviceFlipListenerImpl(context);
  }
}
