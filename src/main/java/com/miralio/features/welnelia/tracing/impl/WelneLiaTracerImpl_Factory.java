package com.miralio.features.welnelia.tracing.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * One shared factory instance comes from InstanceHolder for every caller. Still, get() builds a
 * new WelneLiaTracerImpl on each call, because the tracer needs no dependencies and nothing is
 * cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelneLiaTracerImpl_Factory implements Factory<WelneLiaTracerImpl> {
  @Override
  public WelneLiaTracerImpl get() {
    return newInstance();
  }

  public static WelneLiaTracerImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WelneLiaTracerImpl newInstance() {
    return new WelneLiaTracerImpl();
  }

  public abstract static class InstanceHolder {
    public static final WelneLiaTracerImpl_Factory INSTANCE = new WelneLiaTracerImpl_Factory();

    public static WelneLiaTracerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
