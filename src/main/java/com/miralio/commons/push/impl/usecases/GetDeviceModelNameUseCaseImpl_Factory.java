/*
 * Builds GetDeviceModelNameUseCaseImpl objects for Dagger from a Device. The Device is read from
 * the stored provider on each get() and handed to newInstance().
 */
package com.miralio.commons.push.impl.usecases;

import com.miralio.commons.push.impl.device.Device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceModelNameUseCaseImpl_Factory implements Factory<GetDeviceModelNameUseCaseImpl> {
  public final Provider<Device> deviceProvider;

  public GetDeviceModelNameUseCaseImpl_Factory(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  @Override
  public GetDeviceModelNameUseCaseImpl get() {
    return newInstance(deviceProvider.get());
  }

  public static GetDeviceModelNameUseCaseImpl_Factory create(Provider<Device> deviceProvider) {
    return new GetDeviceModelNameUseCaseImpl_Factory(deviceProvider);
  }

  /**
   * Only a Device is needed, so a caller that already holds one can build the use case without any
   * provider.
   */
  public static GetDeviceModelNameUseCaseImpl newInstance(Device device) {
    return new GetDeviceModelNameUseCaseImpl(device);
  }
}
