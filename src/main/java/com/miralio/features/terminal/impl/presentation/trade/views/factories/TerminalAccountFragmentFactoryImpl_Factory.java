/*
 * Hands TerminalAccountFragmentFactoryImpl objects to Dagger through a Factory. A single factory
 * instance, held in InstanceHolder, is shared by all callers of create(), and each get builds a
 * new product through newInstance.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalAccountFragmentFactoryImpl_Factory implements Factory<TerminalAccountFragmentFactoryImpl> {
  @Override
  public TerminalAccountFragmentFactoryImpl get() {
    return newInstance();
  }

  public static TerminalAccountFragmentFactoryImpl_Factory create() {
    // Returns the same object on every call, so callers can compare or share the factory without
    // creating copies.
    return InstanceHolder.instance();
  }

  public static TerminalAccountFragmentFactoryImpl newInstance() {
    // Public so code outside the Factory interface can build the object directly with the same
    // no-argument constructor.
    return new TerminalAccountFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final TerminalAccountFragmentFactoryImpl_Factory INSTANCE = new TerminalAccountFragmentFactoryImpl_Factory();

    public static TerminalAccountFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
