/*
 * Supplies TerminalStringsProviderImpl objects to Dagger through the Factory interface; the class
 * needs no constructor arguments. create() returns the single factory held in InstanceHolder, and
 * get() constructs a fresh TerminalStringsProviderImpl on every call.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalStringsProviderImpl_Factory implements Factory<TerminalStringsProviderImpl> {
  @Override
  public TerminalStringsProviderImpl get() {
    return newInstance();
  }

  public static TerminalStringsProviderImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TerminalStringsProviderImpl newInstance() {
    return new TerminalStringsProviderImpl();
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, once, on first access through
   * instance().
   */
  public abstract static class InstanceHolder {
    public static final TerminalStringsProviderImpl_Factory INSTANCE = new TerminalStringsProviderImpl_Factory();

    public static TerminalStringsProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
