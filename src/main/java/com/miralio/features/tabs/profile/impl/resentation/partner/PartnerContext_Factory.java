/*
 * Creates PartnerContext objects, which need no dependencies. get() and newInstance() each
 * construct a new one. create() returns one shared factory held in InstanceHolder, set once when
 * that holder class is first initialized. The FragmentScope metadata is not enforced in this
 * class, which never caches a PartnerContext.
 */
package com.miralio.features.tabs.profile.impl.resentation.partner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PartnerContext_Factory implements Factory<PartnerContext> {
  @Override
  public PartnerContext get() {
    return newInstance();
  }

  public static PartnerContext_Factory create() {
    return InstanceHolder.instance();
  }

  public static PartnerContext newInstance() {
    return new PartnerContext();
  }

  public abstract static class InstanceHolder {
    public static final PartnerContext_Factory INSTANCE = new PartnerContext_Factory();

    public static PartnerContext_Factory instance() {
      return INSTANCE;
    }
  }
}
