package com.miralio.features.cymenex.presentation.summary.chart.viewmodels.factories;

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
public final class VellaToChartFactory_Factory implements Factory<VellaToChartFactory> {
  @Override
  public VellaToChartFactory get() {
    return newInstance();
  }

  public static VellaToChartFactory_Factory create() {
    // The factory has no fields, so one shared instance serves every caller. Each get() still
    // builds a new VellaToChartFactory.
    return InstanceHolder.INSTANCE;
  }

  public static VellaToChartFactory newInstance() {
    return new VellaToChartFactory();
  }

  public abstract static class InstanceHolder {
    public static final VellaToChartFactory_Factory INSTANCE = new VellaToChartFactory_Factory();
  }
}
