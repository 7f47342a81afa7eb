/*
 * Supplies KYCWizardIntentFactoryImpl, which needs no dependencies, so there are no providers to
 * hold and one shared factory serves every caller of create().
 */
package com.miralio.android.pa.presentation.kyc.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KYCWizardIntentFactoryImpl_Factory implements Factory<KYCWizardIntentFactoryImpl> {
  @Override
  public KYCWizardIntentFactoryImpl get() {
    return newInstance();
  }

  public static KYCWizardIntentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KYCWizardIntentFactoryImpl newInstance() {
    return new KYCWizardIntentFactoryImpl();
  }

  /**
   * The nested holder class is initialised only on first access, which creates the single factory
   * lazily. get() still returns a new KYCWizardIntentFactoryImpl each time.
   */
  public abstract static class InstanceHolder {
    public static final KYCWizardIntentFactoryImpl_Factory INSTANCE = new KYCWizardIntentFactoryImpl_Factory();
  }
}
