/*
 * Creates VellaToOrderFactory objects, which take no dependencies. This factory therefore holds no
 * providers, and one shared instance serves every caller.
 */
package com.miralio.features.cymenex.presentation.summary.order.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToOrderFactory_Factory implements Factory<VellaToOrderFactory> {
  @Override
  public VellaToOrderFactory get() {
    // A new VellaToOrderFactory is still built on each call. Only this factory is shared.
    return newInstance();
  }

  public static VellaToOrderFactory_Factory create() {
    // create never allocates; it returns the InstanceHolder singleton.
    return InstanceHolder.getInstance();
  }

  public static VellaToOrderFactory newInstance() {
    return new VellaToOrderFactory();
  }

  public abstract static class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialised by create or getInstance.
     */
    public static final VellaToOrderFactory_Factory INSTANCE = new VellaToOrderFactory_Factory();

    public static VellaToOrderFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
