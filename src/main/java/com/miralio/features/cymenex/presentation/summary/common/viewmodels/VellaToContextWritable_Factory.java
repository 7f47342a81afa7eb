package com.miralio.features.cymenex.presentation.summary.common.viewmodels;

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
public final class VellaToContextWritable_Factory implements Factory<VellaToContextWritable> {
  @Override
  public VellaToContextWritable get() {
    return newInstance();
  }

  public static VellaToContextWritable_Factory create() {
    // The factory itself is shared. Its get() builds a new VellaToContextWritable on every
    // call, so separate calls never share context state.
    return InstanceHolder.INSTANCE;
  }

  public static VellaToContextWritable newInstance() {
    return new VellaToContextWritable();
  }

  public abstract static class InstanceHolder {
    public static final VellaToContextWritable_Factory INSTANCE = new VellaToContextWritable_Factory();
  }
}
