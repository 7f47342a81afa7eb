/*
 * Supplies GetCandleStartTimeUseCaseImpl objects for a constructor that takes no arguments, so the
 * factory holds no state and one shared instance serves every caller of create().
 */
package com.miralio.terminal.connection.usecases.candle;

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
public final class GetCandleStartTimeUseCaseImpl_Factory implements Factory<GetCandleStartTimeUseCaseImpl> {
  @Override
  public GetCandleStartTimeUseCaseImpl get() {
    // Builds a new object on each call; nothing is cached here.
    return newInstance();
  }

  public static GetCandleStartTimeUseCaseImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static GetCandleStartTimeUseCaseImpl newInstance() {
    return new GetCandleStartTimeUseCaseImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the shared factory exists only once
     * something asks for it.
     */
    public static final GetCandleStartTimeUseCaseImpl_Factory INSTANCE = new GetCandleStartTimeUseCaseImpl_Factory();

    public static GetCandleStartTimeUseCaseImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
