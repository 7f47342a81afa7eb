/*
 * Creates GetChartPeriodsUseCaseImpl, which needs no dependencies, so one stateless factory is
 * shared by every caller. create returns that shared factory, while get() still builds a new use
 * case on each call.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChartPeriodsUseCaseImpl_Factory implements Factory<GetChartPeriodsUseCaseImpl> {
  @Override
  public GetChartPeriodsUseCaseImpl get() {
    return newInstance();
  }

  public static GetChartPeriodsUseCaseImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static GetChartPeriodsUseCaseImpl newInstance() {
    return new GetChartPeriodsUseCaseImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens on the first call to
     * instance().
     */
    public static final GetChartPeriodsUseCaseImpl_Factory INSTANCE = new GetChartPeriodsUseCaseImpl_Factory();

    public static GetChartPeriodsUseCaseImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
