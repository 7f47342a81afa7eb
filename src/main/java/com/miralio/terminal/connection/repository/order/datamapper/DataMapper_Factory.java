/*
 * Provides the order repository's DataMapper, which takes no dependencies. A single factory
 * instance is kept in InstanceHolder and returned by every create call.
 */
package com.miralio.terminal.connection.repository.order.datamapper;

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
    // Each call still returns a new DataMapper; only the factory is shared.
    return newInstance();
  }

  public static DataMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static DataMapper newInstance() {
    return new DataMapper();
  }

  // The holder is abstract and never instantiated. It exists only to carry the shared factory,
  // which is created the first time it is accessed.
  public abstract static class InstanceHolder {
    public static final DataMapper_Factory INSTANCE = new DataMapper_Factory();

    public static DataMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
