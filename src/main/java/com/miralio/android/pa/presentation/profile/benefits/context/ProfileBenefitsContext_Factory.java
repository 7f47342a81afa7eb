/*
 * Supplies ProfileBenefitsContext objects, which need no dependencies, through one shared factory
 * object returned by create. Each get call builds a fresh context, and nothing is cached in this
 * class.
 */
package com.miralio.android.pa.presentation.profile.benefits.context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileBenefitsContext_Factory implements Factory<ProfileBenefitsContext> {
  @Override
  public ProfileBenefitsContext get() {
    return newInstance();
  }

  public static ProfileBenefitsContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProfileBenefitsContext newInstance() {
    return new ProfileBenefitsContext();
  }

  /**
   * A nested holder class, so the JVM initialises the shared factory on first access through
   * create or getInstance.
   */
  public abstract static class InstanceHolder {
    public static final ProfileBenefitsContext_Factory INSTANCE = new ProfileBenefitsContext_Factory();

    public static ProfileBenefitsContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
