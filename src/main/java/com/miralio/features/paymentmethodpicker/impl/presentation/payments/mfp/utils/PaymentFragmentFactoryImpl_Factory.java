/*
 * Creates PaymentFragmentFactoryImpl objects for Dagger; with no constructor arguments the factory
 * has no state and is exposed as a single shared instance.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentFragmentFactoryImpl_Factory implements Factory<PaymentFragmentFactoryImpl> {
  @Override
  public PaymentFragmentFactoryImpl get() {
    // Returns a new PaymentFragmentFactoryImpl on each call; only the factory itself is shared
    // through InstanceHolder, not the objects it makes.
    return newInstance();
  }

  public static PaymentFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PaymentFragmentFactoryImpl newInstance() {
    return new PaymentFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final PaymentFragmentFactoryImpl_Factory INSTANCE = new PaymentFragmentFactoryImpl_Factory();

    public static PaymentFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
