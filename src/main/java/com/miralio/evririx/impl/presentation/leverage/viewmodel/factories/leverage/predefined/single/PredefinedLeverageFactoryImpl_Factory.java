/*
 * Supplies PredefinedLeverageFactoryImpl objects to the dependency graph. It resolves a
 * RiskIndicatorFactory from its provider and passes it to the constructor. The provider is kept
 * rather than its value, so the dependency is fetched again on every get() call.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.single;

import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level.RiskIndicatorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PredefinedLeverageFactoryImpl_Factory implements Factory<PredefinedLeverageFactoryImpl> {
  /**
   * Queried once per get(). Whether callers share one RiskIndicatorFactory depends on how that
   * binding is scoped, not on this class.
   */
  public final Provider<RiskIndicatorFactory> riskIndicatorFactoryProvider;

  public PredefinedLeverageFactoryImpl_Factory(
      Provider<RiskIndicatorFactory> riskIndicatorFactoryProvider) {
    this.riskIndicatorFactoryProvider = riskIndicatorFactoryProvider;
  }

  @Override
  public PredefinedLeverageFactoryImpl get() {
    return newInstance(riskIndicatorFactoryProvider.get());
  }

  public static PredefinedLeverageFactoryImpl_Factory create(
      Provider<RiskIndicatorFactory> riskIndicatorFactoryProvider) {
    return new PredefinedLeverageFactoryImpl_Factory(riskIndicatorFactoryProvider);
  }

  public static PredefinedLeverageFactoryImpl newInstance(
      RiskIndicatorFactory riskIndicatorFactory) {
    return new PredefinedLeverageFactoryImpl(riskIndicatorFactory);
  }
}
