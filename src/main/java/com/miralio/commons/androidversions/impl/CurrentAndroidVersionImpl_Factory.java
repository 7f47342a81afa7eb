/*
 * Builds CurrentAndroidVersionImpl objects for Dagger from a Provider of DeviceAndroidApiProvider.
 * create() wraps that Provider, and each get() asks it for a value and passes the value to
 * newInstance(), which calls the constructor. Nothing is cached here, so every get() yields a new
 * object.
 */
package com.miralio.commons.androidversions.impl;

import com.miralio.commons.androidversions.impl.releases.DeviceAndroidApiProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentAndroidVersionImpl_Factory implements Factory<CurrentAndroidVersionImpl> {
  public final Provider<DeviceAndroidApiProvider> deviceApiProviderProvider;

  public CurrentAndroidVersionImpl_Factory(
      Provider<DeviceAndroidApiProvider> deviceApiProviderProvider) {
    this.deviceApiProviderProvider = deviceApiProviderProvider;
  }

  @Override
  public CurrentAndroidVersionImpl get() {
    // The Provider is queried on every call, so whether the API provider is shared between objects
    // depends on how that Provider is bound.
    return newInstance(deviceApiProviderProvider.get());
  }

  public static CurrentAndroidVersionImpl_Factory create(
      Provider<DeviceAndroidApiProvider> deviceApiProviderProvider) {
    return new CurrentAndroidVersionImpl_Factory(deviceApiProviderProvider);
  }

  public static CurrentAndroidVersionImpl newInstance(DeviceAndroidApiProvider deviceApiProvider) {
    return new CurrentAndroidVersionImpl(deviceApiProvider);
  }
}
