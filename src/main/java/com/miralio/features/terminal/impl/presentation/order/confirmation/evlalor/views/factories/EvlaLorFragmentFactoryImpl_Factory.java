/*
 * Supplies EvlaLorFragmentFactoryImpl through Dagger from its no-argument constructor. create
 * always returns the one shared factory kept in InstanceHolder, while each get() or newInstance
 * call builds a new EvlaLorFragmentFactoryImpl.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvlaLorFragmentFactoryImpl_Factory implements Factory<EvlaLorFragmentFactoryImpl> {
  @Override
  public EvlaLorFragmentFactoryImpl get() {
    return newInstance();
  }

  public static EvlaLorFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EvlaLorFragmentFactoryImpl newInstance() {
    return new EvlaLorFragmentFactoryImpl();
  }

  /**
   * The JVM sets up INSTANCE only on first use of this nested class, which is the first create()
   * call, and does so once even under concurrent access.
   */
  public abstract static class InstanceHolder {
    public static final EvlaLorFragmentFactoryImpl_Factory INSTANCE = new EvlaLorFragmentFactoryImpl_Factory();

    public static EvlaLorFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
