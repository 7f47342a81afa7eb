/*
 * Supplies SocialTradingNavigatorImpl with no dependencies: create returns the same holder-held
 * factory on every call, while get and newInstance construct a new navigator each time.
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
public final class SocialTradingNavigatorImpl_Factory implements Factory<SocialTradingNavigatorImpl> {
  @Override
  public SocialTradingNavigatorImpl get() {
    // There are no dependencies, so get has nothing to resolve and simply delegates to
    // newInstance.
    return newInstance();
  }

  public static SocialTradingNavigatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static SocialTradingNavigatorImpl newInstance() {
    return new SocialTradingNavigatorImpl();
  }

  public abstract static class InstanceHolder {
    public static final SocialTradingNavigatorImpl_Factory INSTANCE = new SocialTradingNavigatorImpl_Factory();

    public static SocialTradingNavigatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
