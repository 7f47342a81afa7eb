/*
 * Builds DeviceIdUtils through its no-argument constructor and then fills its context field, so
 * construction and field injection both happen inside get. The context is resolved on each call,
 * and get always creates a new object, so the component must supply singleton reuse.
 */
package com.miralio.core.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceIdUtils_Factory implements Factory<DeviceIdUtils> {
  public final Provider<Context> contextProvider;

  public DeviceIdUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdUtils get() {
    DeviceIdUtils instance = newInstance();
    // Injection must follow construction; until this line the new instance has no context.
    DeviceIdUtils_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DeviceIdUtils_Factory create(Provider<Context> contextProvider) {
    return new DeviceIdUtils_Factory(contextProvider);
  }

  public static DeviceIdUtils newInstance() {
    return new DeviceIdUtils();
  }
}
