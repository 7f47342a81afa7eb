/*
 * Supplies PushDeviceMapperImpl objects to Dagger through one shared factory object held in
 * InstanceHolder. The mapper needs no dependencies, so get() and newInstance() just call its
 * no-argument constructor.
 */
package com.miralio.commons.push.impl.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushDeviceMapperImpl_Factory implements Factory<PushDeviceMapperImpl> {
  @Override
  public PushDeviceMapperImpl get() {
    // Each call builds a new mapper, and the factory keeps no instance between calls.
    return newInstance();
  }

  public static PushDeviceMapperImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PushDeviceMapperImpl newInstance() {
    return new PushDeviceMapperImpl();
  }

  public abstract static class InstanceHolder {
    public static final PushDeviceMapperImpl_Factory INSTANCE = new PushDeviceMapperImpl_Factory();

    public static PushDeviceMapperImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
