/*
 * Supplies ProfileBenefitsContext objects through the Factory interface. Building a context needs
 * no dependencies, so one shared factory object serves all callers, and get() simply delegates to
 * newInstance(), which calls the no-argument constructor.
 */
package com.miralio.performance.presentation.benefits.profile.context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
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
    return InstanceHolder.instance();
  }

  public static ProfileBenefitsContext newInstance() {
    return new ProfileBenefitsContext();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded, so every create() call returns this same
     * factory object.
     */
    public static final ProfileBenefitsContext_Factory INSTANCE = new ProfileBenefitsContext_Factory();

    public static ProfileBenefitsContext_Factory instance() {
      return INSTANCE;
    }
  }
}
