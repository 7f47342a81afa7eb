package com.miralio.features.cymenex.presentation.summary.audit.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToAuditFactory_Factory implements Factory<VellaToAuditFactory> {
  @Override
  public VellaToAuditFactory get() {
    return newInstance();
  }

  public static VellaToAuditFactory_Factory create() {
    // The factory has no fields, so one instance serves every caller. Each get() still returns a
    // fresh VellaToAuditFactory.
    return InstanceHolder.INSTANCE;
  }

  public static VellaToAuditFactory newInstance() {
    return new VellaToAuditFactory();
  }

  // Java class initialization creates INSTANCE only when create() first reads it.
  public abstract static class InstanceHolder {
    public static final VellaToAuditFactory_Factory INSTANCE = new VellaToAuditFactory_Factory();
  }
}
