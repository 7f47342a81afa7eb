/*
 * Supplies SocialTradingFragmentFactoryImpl through Dagger without any dependencies: create
 * returns one shared factory from the nested holder, and every get builds a fresh object through
 * newInstance.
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
public final class SocialTradingFragmentFactoryImpl_Factory implements Factory<SocialTradingFragmentFactoryImpl> {
  @Override
  public SocialTradingFragmentFactoryImpl get() {
    return newInstance();
  }

  public static SocialTradingFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static SocialTradingFragmentFactoryImpl newInstance() {
    return new SocialTradingFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which is the first instance call, and
     * reused for all later calls.
     */
    public static final SocialTradingFragmentFactoryImpl_Factory INSTANCE = new SocialTradingFragmentFactoryImpl_Factory();

    public static SocialTradingFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
