/*
 * Supplies DataMapper objects: get() and newInstance() each build a new DataMapper with no
 * arguments. create() always returns the same factory object, held in InstanceHolder.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters.datamapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataMapper_Factory implements Factory<DataMapper> {
  @Override
  public DataMapper get() {
    return newInstance();
  }

  public static DataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DataMapper newInstance() {
    return new DataMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialised by the JVM, and shared by every
     * caller of create().
     */
    public static final DataMapper_Factory INSTANCE = new DataMapper_Factory();

    public static DataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
