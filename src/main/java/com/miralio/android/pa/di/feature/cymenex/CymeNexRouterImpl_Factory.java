/*
 * Builds CymeNexRouterImpl objects for Dagger from one injected dependency, a
 * BenefitInformationDialogFactory. The provider handed to create or to the constructor is kept in
 * a field. Each get() asks that provider for a dependency and passes it to newInstance, so get()
 * reflects whatever the provider returns at call time.
 */
package com.miralio.android.pa.di.feature.cymenex;

import com.miralio.performance.presentation.common.views.factories.BenefitInformationDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() yields a fresh CymeNexRouterImpl, and any sharing must come from a wrapper
 * around this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CymeNexRouterImpl_Factory implements Factory<CymeNexRouterImpl> {
  public final Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider;

  public CymeNexRouterImpl_Factory(
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider) {
    this.benefitInformationDialogFactoryProvider = benefitInformationDialogFactoryProvider;
  }

  @Override
  public CymeNexRouterImpl get() {
    // The dependency is fetched again on every call, so whether routers share one dialog factory
    // depends on how the supplied provider is scoped.
    return newInstance(benefitInformationDialogFactoryProvider.get());
  }

  public static CymeNexRouterImpl_Factory create(
      Provider<BenefitInformationDialogFactory> benefitInformationDialogFactoryProvider) {
    return new CymeNexRouterImpl_Factory(benefitInformationDialogFactoryProvider);
  }

  public static CymeNexRouterImpl newInstance(BenefitInformationDialogFactory benefitInformationDialogFactory) {
    return new CymeNexRouterImpl(benefitInformationDialogFactory);
  }
}
