/*
 * Supplies PartnerContext objects through one shared, stateless, no-argument factory whose get()
 * builds a fresh PartnerContext every time; this factory caches nothing itself.
 */
package com.miralio.android.pa.presentation.profile.partner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.FragmentScope")
public final class PartnerContext_Factory implements Factory<PartnerContext> {
  @Override
  public PartnerContext get() {
    return newInstance();
  }

  public static PartnerContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PartnerContext newInstance() {
    return new PartnerContext();
  }

  /**
   * The holder's static field is set when the holder class is first initialized, which happens on
   * the first create() call.
   */
  public abstract static class InstanceHolder {
    public static final PartnerContext_Factory INSTANCE = new PartnerContext_Factory();

    public static PartnerContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
