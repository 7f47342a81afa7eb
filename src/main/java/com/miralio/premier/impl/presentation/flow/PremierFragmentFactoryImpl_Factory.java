/*
 * Supplies new PremierFragmentFactoryImpl objects to Dagger. Because the factory has no
 * dependencies and no state, one shared instance of it serves every caller.
 */
package com.miralio.premier.impl.presentation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PremierFragmentFactoryImpl_Factory implements Factory<PremierFragmentFactoryImpl> {
  @Override
  public PremierFragmentFactoryImpl get() {
    return newInstance();
  }

  public static PremierFragmentFactoryImpl_Factory create() {
    // Returns the same holder instance on every call instead of allocating a new factory.
    return SingletonHolder1.getInstance();
  }

  public static PremierFragmentFactoryImpl newInstance() {
    return new PremierFragmentFactoryImpl();
  }

  public abstract static class SingletonHolder1 {
    /**
     * Created when SingletonHolder1 is first accessed, through the JVM's lazy class
     * initialization.
     */
    public static final PremierFragmentFactoryImpl_Factory INSTANCE = new PremierFragmentFactoryImpl_Factory();

    public static PremierFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
