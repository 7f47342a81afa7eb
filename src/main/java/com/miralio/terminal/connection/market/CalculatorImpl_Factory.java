/*
 * Builds CalculatorImpl, which takes no constructor arguments, for Dagger injection. create()
 * reuses one factory from the nested holder, while get() returns a new calculator on each call and
 * stores nothing. This class therefore does not apply the Singleton scope recorded in the
 * metadata.
 */
package com.miralio.terminal.connection.market;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CalculatorImpl_Factory implements Factory<CalculatorImpl> {
  @Override
  public CalculatorImpl get() {
    return newInstance();
  }

  public static CalculatorImpl_Factory create() {
    return CalculatorInstanceHolder.getInstance();
  }

  public static CalculatorImpl newInstance() {
    return new CalculatorImpl();
  }

  public abstract static class CalculatorInstanceHolder {
    public static final CalculatorImpl_Factory INSTANCE = new CalculatorImpl_Factory();

    public static CalculatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
