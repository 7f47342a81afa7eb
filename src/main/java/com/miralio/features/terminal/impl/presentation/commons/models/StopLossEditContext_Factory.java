/*
 * Hands out StopLossEditContext objects with no dependencies. create reuses a single factory
 * stored in InstanceHolder, which is built when the holder class first initializes. get calls the
 * no-argument constructor every time, so this class keeps no per-activity instance despite the
 * scope named in its metadata.
 */
package com.miralio.features.terminal.impl.presentation.commons.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StopLossEditContext_Factory implements Factory<StopLossEditContext> {
  @Override
  public StopLossEditContext get() {
    return newInstance();
  }

  public static StopLossEditContext_Factory create() {
    return InstanceHolder.instance();
  }

  public static StopLossEditContext newInstance() {
    return new StopLossEditContext();
  }

  public abstract static class InstanceHolder {
    public static final StopLossEditContext_Factory INSTANCE = new StopLossEditContext_Factory();

    public static StopLossEditContext_Factory instance() {
      return INSTANCE;
    }
  }
}
