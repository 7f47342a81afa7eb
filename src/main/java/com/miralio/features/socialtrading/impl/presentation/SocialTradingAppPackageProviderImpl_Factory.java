/*
 * Provides SocialTradingAppPackageProviderImpl objects to the Dagger graph. The target has a
 * no-argument constructor, so one factory instance is shared, and each get still constructs a new
 * object through newInstance.
 */
package com.miralio.features.socialtrading.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialTradingAppPackageProviderImpl_Factory implements Factory<SocialTradingAppPackageProviderImpl> {
  @Override
  public SocialTradingAppPackageProviderImpl get() {
    return newInstance();
  }

  public static SocialTradingAppPackageProviderImpl_Factory create() {
    // Hands out the holder's shared factory, so repeated create calls return the same object.
    return InstanceHolder.instance();
  }

  public static SocialTradingAppPackageProviderImpl newInstance() {
    return new SocialTradingAppPackageProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final SocialTradingAppPackageProviderImpl_Factory INSTANCE = new SocialTradingAppPackageProviderImpl_Factory();

    public static SocialTradingAppPackageProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
