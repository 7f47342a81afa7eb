/*
 * Builds DataMapperImpl, which has no dependencies. create() returns the single factory stored in
 * InstanceHolder. get() and newInstance() each build a new DataMapperImpl, so sharing the factory
 * does not share the mapper.
 */
package com.miralio.features.terminal.impl.data.network.datamappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataMapperImpl_Factory implements Factory<DataMapperImpl> {
  @Override
  public DataMapperImpl get() {
    return newInstance();
  }

  public static DataMapperImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DataMapperImpl newInstance() {
    return new DataMapperImpl();
  }

  /**
   * Abstract and static, this holder's INSTANCE is initialised by the JVM on the holder's first
   * use.
   */
  public abstract static class InstanceHolder {
    public static final DataMapperImpl_Factory INSTANCE = new DataMapperImpl_Factory();

    public static DataMapperImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
