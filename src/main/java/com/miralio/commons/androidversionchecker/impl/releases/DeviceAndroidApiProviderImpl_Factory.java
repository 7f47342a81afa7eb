/*
 * Supplies DeviceAndroidApiProviderImpl objects, which take no constructor arguments: get
 * delegates to newInstance, so every get returns a fresh object, while create always returns one
 * shared factory.
 */
package com.miralio.commons.androidversionchecker.impl.releases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceAndroidApiProviderImpl_Factory implements Factory<DeviceAndroidApiProviderImpl> {
  @Override
  public DeviceAndroidApiProviderImpl get() {
    return newInstance();
  }

  public static DeviceAndroidApiProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DeviceAndroidApiProviderImpl newInstance() {
    return new DeviceAndroidApiProviderImpl();
  }

  /**
   * The factory holds no state, so one INSTANCE, built when this holder class is first
   * initialized, serves every create call.
   */
  public abstract static class InstanceHolder {
    public static final DeviceAndroidApiProviderImpl_Factory INSTANCE = new DeviceAndroidApiProviderImpl_Factory();

    public static DeviceAndroidApiProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
