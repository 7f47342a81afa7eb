/*
 * Fills a PriceAlertsActivity with two dependencies from Providers given at construction.
 * injectMembers() first hands the dispatching injector to the profile activity base class's
 * helper, which sets the inherited fragment injector, then writes the flow fragment factory into
 * the activity's own factory field. Each injectMembers() call asks both Providers again.
 */
package com.miralio.features.pricealert.impl.presentation.flow.activities;

import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsActivity_MembersInjector implements MembersInjector<PriceAlertsActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<PriceAlertsFlowFragmentFactory> factoryProvider;

  public PriceAlertsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<PriceAlertsFlowFragmentFactory> factoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PriceAlertsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<PriceAlertsFlowFragmentFactory> factoryProvider) {
    return new PriceAlertsActivity_MembersInjector(dispatchingInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PriceAlertsActivity instance) {
    // Inherited members are filled before the subclass field, following the order of the class
    // hierarchy.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A plain field assignment, so PriceAlertsActivity.factory cannot be private; the static form
   * lets this one field be set without building the injector.
   */
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.flow.activities.PriceAlertsActivity.factory")
  public static void injectFactory(PriceAlertsActivity instance,
      PriceAlertsFlowFragmentFactory factory) {
    instance.factory = factory;
  }
}
