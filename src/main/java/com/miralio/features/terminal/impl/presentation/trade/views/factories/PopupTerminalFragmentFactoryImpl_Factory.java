/*
 * Provides PopupTerminalFragmentFactoryImpl objects to Dagger. create() returns one shared factory
 * from a nested holder, and get delegates to newInstance, which calls the no-argument constructor
 * on each request.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalFragmentFactoryImpl_Factory implements Factory<PopupTerminalFragmentFactoryImpl> {
  @Override
  public PopupTerminalFragmentFactoryImpl get() {
    // Each call builds a new PopupTerminalFragmentFactoryImpl, because no instance is stored
    // between calls.
    return newInstance();
  }

  public static PopupTerminalFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PopupTerminalFragmentFactoryImpl newInstance() {
    return new PopupTerminalFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized together with the holder class, so the factory costs nothing until create() or
     * instance() first touches InstanceHolder.
     */
    public static final PopupTerminalFragmentFactoryImpl_Factory INSTANCE = new PopupTerminalFragmentFactoryImpl_Factory();

    public static PopupTerminalFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
