/*
 * Provides PremierStatusUiFactory to Dagger with no dependencies. Each get() goes through
 * newInstance() and the no-argument constructor, so no instance is cached. create() hands out one
 * shared factory instead of allocating a new one.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremierStatusUiFactory_Factory implements Factory<PremierStatusUiFactory> {
  @Override
  public PremierStatusUiFactory get() {
    return newInstance();
  }

  public static PremierStatusUiFactory_Factory create() {
    return PremierStatusUiFactory_Factory.InstanceHolder.getInstance();
  }

  public static PremierStatusUiFactory newInstance() {
    return new PremierStatusUiFactory();
  }

  /**
   * INSTANCE is initialized when the holder class is first loaded, so every create() call sees
   * that same object.
   */
  public abstract static class InstanceHolder {
    public static final PremierStatusUiFactory_Factory INSTANCE = new PremierStatusUiFactory_Factory();

    public static PremierStatusUiFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
