/*
 * Builds CurrentAndroidVersionImpl objects for a dependency graph: create wraps a Provider of
 * DeviceAndroidApiProvider, and each get call pulls one value from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.miralio.commons.androidversionchecker.impl;

import com.miralio.commons.androidversions.impl.releases.DeviceAndroidApiProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentAndroidVersionImpl_Factory implements Factory<CurrentAndroidVersionImpl> {
  /**
   * Kept as a Provider so the dependency is only requested when get runs; a null provider shows up
   * there as a NullPointerException.
   */
  public final Provider<DeviceAndroidApiProvider> deviceAndroidApiProvider;

  public CurrentAndroidVersionImpl_Factory(Provider<DeviceAndroidApiProvider> deviceAndroidApiProvider) {
    this.deviceAndroidApiProvider = deviceAndroidApiProvider;
  }

  @Override
  public CurrentAndroidVersionImpl get() {
    // Each call builds a new CurrentAndroidVersionImpl.
    return newInstance(deviceAndroidApiProvider.get());
  }

  public static CurrentAndroidVersionImpl_Factory create(
      Provider<DeviceAndroidApiProvider> deviceAndroidApiProvider) {
    return new CurrentAndroidVersionImpl_Factory(deviceAndroidApiProvider);
  }

  public static CurrentAndroidVersionImpl newInstance(DeviceAndroidApiProvider deviceAndroidApiProvider) {
    return new CurrentAndroidVersionImpl(deviceAndroidApiProvider);
  }
}
