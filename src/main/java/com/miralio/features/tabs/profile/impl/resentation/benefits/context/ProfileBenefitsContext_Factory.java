/*
 * Supplies ProfileBenefitsContext objects to Dagger. One shared factory, returned by create(),
 * builds a new context with the no-argument constructor on every get() call. The ScopeMetadata
 * names ProfileScope, but this factory keeps no object, so any reuse of one context within that
 * scope has to come from whatever holds the factory.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  public abstract static class InstanceHolder {
    /**
     * The instance sits in a nested class, so it is built when that class is first used. The
     * factory holds no fields, so one instance can serve every caller.
     */
    public static final ProfileBenefitsContext_Factory INSTANCE = new ProfileBenefitsContext_Factory();

    public static ProfileBenefitsContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
