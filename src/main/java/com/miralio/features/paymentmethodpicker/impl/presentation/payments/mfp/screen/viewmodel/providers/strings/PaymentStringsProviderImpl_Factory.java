/*
 * Creates PaymentStringsProviderImpl objects for Dagger through a no-argument constructor, so the
 * factory keeps no state and one shared copy serves every caller.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.strings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentStringsProviderImpl_Factory implements Factory<PaymentStringsProviderImpl> {
  @Override
  public PaymentStringsProviderImpl get() {
    return newInstance();
  }

  public static PaymentStringsProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PaymentStringsProviderImpl newInstance() {
    return new PaymentStringsProviderImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, through JVM class initialization, which runs only
     * once even if several threads reach it first at the same time; create() hands out this same
     * object.
     */
    public static final PaymentStringsProviderImpl_Factory INSTANCE = new PaymentStringsProviderImpl_Factory();

    public static PaymentStringsProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
