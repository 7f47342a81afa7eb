/*
 * Builds DataMapperImpl objects for Dagger through one shared factory with no fields: create()
 * returns the single holder instance, and each get() delegates to newInstance(), which calls the
 * no-argument constructor, so every request yields a separate mapper.
 */
package com.miralio.terminal.data;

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
    "KotlinInternalInJava",
    "cast"
})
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

  // The static INSTANCE is set once when the holder class loads, so repeated create() calls hand
  // back the same factory object.
  public abstract static class InstanceHolder {
    public static final DataMapperImpl_Factory INSTANCE = new DataMapperImpl_Factory();

    public static DataMapperImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
