/*
 * Supplies DeviceAndroidApiProviderImpl objects through Dagger's Factory interface; with no
 * constructor arguments the factory is stateless, so create() returns one shared factory while
 * get() constructs a new provider each time.
 */
package com.miralio.commons.androidversions.impl.releases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceAndroidApiProviderImpl_Factory implements Factory<DeviceAndroidApiProviderImpl> {
  @Override
  public DeviceAndroidApiProviderImpl get() {
    return newInstance();
  }

  public static DeviceAndroidApiProviderImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static DeviceAndroidApiProviderImpl newInstance() {
    return new DeviceAndroidApiProviderImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * This is built when InstanceHolder is first initialized, and create() and instance() both
     * hand back this one object.
     */
    public static final DeviceAndroidApiProviderImpl_Factory INSTANCE = new DeviceAndroidApiProviderImpl_Factory();

    public static DeviceAndroidApiProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
