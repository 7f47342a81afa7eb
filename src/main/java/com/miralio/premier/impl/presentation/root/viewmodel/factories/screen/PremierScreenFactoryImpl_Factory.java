/*
 * Supplies PremierScreenFactoryImpl objects to Dagger from five held providers, one for each
 * factory the screen factory is built from: current tier, title, next tiers, call-back and
 * benefits. create() stores the providers without calling them. get() resolves all five in that
 * fixed order and hands the results to newInstance(), which passes them to the constructor in the
 * same positional order. The fields are final and only read, so one factory object can serve many
 * get() calls.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.screen;

import com.miralio.premier.impl.presentation.root.viewmodel.factories.benefits.BenefitsFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.callback.CallBackPremierFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list.CurrentTierUiModelFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.list.NextTiersUiModelFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.title.TitleUiModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PremierScreenFactoryImpl_Factory implements Factory<PremierScreenFactoryImpl> {
  // Only get() reads the provider fields, and none is checked for null here, so a null provider
  // shows up as a NullPointerException on the first get() and not at construction.
  public final Provider<CurrentTierUiModelFactory> currentTierFactoryProvider;

  public final Provider<TitleUiModelFactory> titleFactoryProvider;

  public final Provider<NextTiersUiModelFactory> nextTiersFactoryProvider;

  public final Provider<CallBackPremierFactory> callBackFactoryProvider;

  public final Provider<BenefitsFactory> benefitsFactoryProvider;

  public PremierScreenFactoryImpl_Factory(
      Provider<CurrentTierUiModelFactory> currentTierFactoryProvider,
      Provider<TitleUiModelFactory> titleFactoryProvider,
      Provider<NextTiersUiModelFactory> nextTiersFactoryProvider,
      Provider<CallBackPremierFactory> callBackFactoryProvider,
      Provider<BenefitsFactory> benefitsFactoryProvider) {
    this.currentTierFactoryProvider = currentTierFactoryProvider;
    this.titleFactoryProvider = titleFactoryProvider;
    this.nextTiersFactoryProvider = nextTiersFactoryProvider;
    this.callBackFactoryProvider = callBackFactoryProvider;
    this.benefitsFactoryProvider = benefitsFactoryProvider;
  }

  @Override
  public PremierScreenFactoryImpl get() {
    // The argument order must match newInstance() and the PremierScreenFactoryImpl constructor.
    // Because the five providers have distinct types, swapping two of them would not compile. Each
    // call builds a new PremierScreenFactoryImpl.
    return newInstance(currentTierFactoryProvider.get(), titleFactoryProvider.get(), nextTiersFactoryProvider.get(), callBackFactoryProvider.get(), benefitsFactoryProvider.get());
  }

  public static PremierScreenFactoryImpl_Factory create(
      Provider<CurrentTierUiModelFactory> currentTierFactoryProvider,
      Provider<TitleUiModelFactory> titleFactoryProvider,
      Provider<NextTiersUiModelFactory> nextTiersFactoryProvider,
      Provider<CallBackPremierFactory> callBackFactoryProvider,
      Provider<BenefitsFactory> benefitsFactoryProvider) {
    return new PremierScreenFactoryImpl_Factory(currentTierFactoryProvider, titleFactoryProvider, nextTiersFactoryProvider, callBackFactoryProvider, benefitsFactoryProvider);
  }

  // Lets callers build the object directly from dependencies that are already resolved, without
  // going through any Provider, for example when wiring by hand.
  public static PremierScreenFactoryImpl newInstance(CurrentTierUiModelFactory currentTierFactory,
      TitleUiModelFactory titleFactory, NextTiersUiModelFactory nextTiersFactory,
      CallBackPremierFactory callBackFactory, BenefitsFactory benefitsFactory) {
    return new PremierScreenFactoryImpl(currentTierFactory, titleFactory, nextTiersFactory, callBackFactory, benefitsFactory);
  }
}
