/*
 * Creates GetProfitInPercentsCalculatorImpl for Dagger. The calculator takes no dependencies, so
 * the factory holds no state, and create() always returns the same factory object.
 */
package com.miralio.features.rateapp.impl.domain.calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProfitInPercentsCalculatorImpl_Factory implements Factory<GetProfitInPercentsCalculatorImpl> {
  @Override
  public GetProfitInPercentsCalculatorImpl get() {
    // Each call builds a new calculator; only the factory is shared, not its product.
    return newInstance();
  }

  public static GetProfitInPercentsCalculatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static GetProfitInPercentsCalculatorImpl newInstance() {
    return new GetProfitInPercentsCalculatorImpl();
  }

  /**
   * The holder's INSTANCE is built when this class is first initialized, which happens on the
   * first create() call under the JVM's class initialization rules.
   */
  public abstract static class InstanceHolder {
    public static final GetProfitInPercentsCalculatorImpl_Factory INSTANCE = new GetProfitInPercentsCalculatorImpl_Factory();

    public static GetProfitInPercentsCalculatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
