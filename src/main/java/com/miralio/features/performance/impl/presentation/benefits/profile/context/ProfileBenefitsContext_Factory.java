/*
 * Supplies ProfileBenefitsContext objects to Dagger without needing any dependencies. Both get and
 * newInstance build a new context on each call. create instead returns one shared factory object
 * kept in InstanceHolder.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.context;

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

  // INSTANCE is built when this holder class is first loaded, which is on the first create call.
  // The factory has no fields, so one object can serve every caller.
  public abstract static class InstanceHolder {
    public static final ProfileBenefitsContext_Factory INSTANCE = new ProfileBenefitsContext_Factory();

    public static ProfileBenefitsContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
