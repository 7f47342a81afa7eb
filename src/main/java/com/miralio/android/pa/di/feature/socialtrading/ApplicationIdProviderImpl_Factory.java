/*
 * Creates ApplicationIdProviderImpl through its no-argument constructor. The factory has no
 * fields, so create always returns one shared factory held in InstanceHolder.
 */
package com.miralio.android.pa.di.feature.socialtrading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationIdProviderImpl_Factory implements Factory<ApplicationIdProviderImpl> {
  @Override
  public ApplicationIdProviderImpl get() {
    // Builds a new ApplicationIdProviderImpl on each call.
    return newInstance();
  }

  public static ApplicationIdProviderImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ApplicationIdProviderImpl newInstance() {
    return new ApplicationIdProviderImpl();
  }

  /**
   * INSTANCE is created when this nested class is first used, which happens the first time create
   * is called.
   */
  public abstract static class InstanceHolder {
    public static final ApplicationIdProviderImpl_Factory INSTANCE = new ApplicationIdProviderImpl_Factory();

    public static ApplicationIdProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
