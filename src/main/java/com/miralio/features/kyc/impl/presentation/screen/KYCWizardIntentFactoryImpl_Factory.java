/*
 * Supplies KYCWizardIntentFactoryImpl to Dagger. get and newInstance each build a new instance
 * with the no-argument constructor, while create hands out one shared factory.
 */
package com.miralio.features.kyc.impl.presentation.screen;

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

  /**
   * Always returns the single InstanceHolder factory, since the factory keeps no state.
   */
  public static KYCWizardIntentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KYCWizardIntentFactoryImpl newInstance() {
    return new KYCWizardIntentFactoryImpl();
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it.
   */
  public abstract static class InstanceHolder {
    public static final KYCWizardIntentFactoryImpl_Factory INSTANCE = new KYCWizardIntentFactoryImpl_Factory();
  }
}
