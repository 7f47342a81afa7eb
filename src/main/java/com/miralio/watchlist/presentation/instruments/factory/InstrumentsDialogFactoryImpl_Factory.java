/*
 * Supplies InstrumentsDialogFactoryImpl, which needs no dependencies; each get() returns a new
 * instance.
 */
package com.miralio.watchlist.presentation.instruments.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialogFactoryImpl_Factory implements Factory<InstrumentsDialogFactoryImpl> {
  @Override
  public InstrumentsDialogFactoryImpl get() {
    return newInstance();
  }

  public static InstrumentsDialogFactoryImpl_Factory create() {
    // The factory itself has no state, so one shared instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static InstrumentsDialogFactoryImpl newInstance() {
    return new InstrumentsDialogFactoryImpl();
  }

  /**
   * The JVM initialises this holder class on first access, which creates INSTANCE lazily and
   * exactly once without explicit locking.
   */
  public abstract static class InstanceHolder {
    public static final InstrumentsDialogFactoryImpl_Factory INSTANCE = new InstrumentsDialogFactoryImpl_Factory();

    public static InstrumentsDialogFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
