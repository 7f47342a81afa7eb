/*
 * Supplies new price-alert DataMapper objects that take no dependencies. Because of that, one
 * shared factory is enough, and create always returns the same instance.
 */
package com.miralio.terminal.connection.provider.pricealert.datasource.datamapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataMapper_Factory implements Factory<DataMapper> {
  @Override
  public DataMapper get() {
    // Only the factory is shared; each get still builds a fresh DataMapper.
    return newInstance();
  }

  public static DataMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static DataMapper newInstance() {
    return new DataMapper();
  }

  // Keeping the singleton in a nested class delays its creation until create first touches
  // InstanceHolder, under JVM class-initialization rules.
  public abstract static class InstanceHolder {
    public static final DataMapper_Factory INSTANCE = new DataMapper_Factory();

    public static DataMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
