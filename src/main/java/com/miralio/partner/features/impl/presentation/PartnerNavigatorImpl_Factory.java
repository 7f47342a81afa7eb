/*
 * Creates PartnerNavigatorImpl objects, which take no constructor arguments; get() and
 * newInstance() each build a new navigator every time they are called.
 */
package com.miralio.partner.features.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartnerNavigatorImpl_Factory implements Factory<PartnerNavigatorImpl> {
  @Override
  public PartnerNavigatorImpl get() {
    return newInstance();
  }

  public static PartnerNavigatorImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PartnerNavigatorImpl newInstance() {
    return new PartnerNavigatorImpl();
  }

  /**
   * Keeping the stateless factory in a nested class defers its creation until create() is first
   * called, and that one object is then reused.
   */
  public abstract static class InstanceHolder {
    public static final PartnerNavigatorImpl_Factory INSTANCE = new PartnerNavigatorImpl_Factory();

    public static PartnerNavigatorImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
