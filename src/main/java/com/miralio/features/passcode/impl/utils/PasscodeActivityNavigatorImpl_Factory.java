/*
 * Produces PasscodeActivityNavigatorImpl objects, which take no dependencies. create() returns one
 * shared factory held in a nested class, yet get() still constructs a new navigator on every call.
 */
package com.miralio.features.passcode.impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasscodeActivityNavigatorImpl_Factory implements Factory<PasscodeActivityNavigatorImpl> {
  @Override
  public PasscodeActivityNavigatorImpl get() {
    return newInstance();
  }

  public static PasscodeActivityNavigatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PasscodeActivityNavigatorImpl newInstance() {
    return new PasscodeActivityNavigatorImpl();
  }

  /**
   * The JVM initialises this class, and therefore its INSTANCE field, on first use, such as the
   * first instance() call. Class initialisation runs once, so every create() call returns the same
   * factory object.
   */
  public abstract static class InstanceHolder {
    public static final PasscodeActivityNavigatorImpl_Factory INSTANCE = new PasscodeActivityNavigatorImpl_Factory();

    public static PasscodeActivityNavigatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
