/*
 * Supplies DataMapper objects to Dagger. get() and newInstance() both call the no-argument
 * constructor, so each call yields a new mapper, while create() always returns one shared factory.
 */
package com.miralio.terminal.presentation.chart.datamapper;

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
    return newInstance();
  }

  public static DataMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static DataMapper newInstance() {
    return new DataMapper();
  }

  // The factory is built once, when this holder class is first initialised, so every create() call
  // returns that same object.
  public abstract static class InstanceHolder {
    public static final DataMapper_Factory INSTANCE = new DataMapper_Factory();

    public static DataMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
