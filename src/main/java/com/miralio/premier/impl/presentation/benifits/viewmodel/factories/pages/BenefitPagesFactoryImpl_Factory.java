/*
 * Builds a BenefitPagesFactoryImpl for Dagger from one BenefitsFactory and one
 * BackgroundWrapperListItemFactory. The two providers are stored when this factory is constructed
 * and are queried only inside get(). Each get() therefore asks both providers again and returns a
 * new BenefitPagesFactoryImpl, while the provider bindings decide whether the dependencies are
 * shared.
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel.factories.pages;

import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;
import com.miralio.premier.impl.presentation.benifits.viewmodel.factories.benefits.BenefitsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BenefitPagesFactoryImpl_Factory implements Factory<BenefitPagesFactoryImpl> {
  /**
   * The dependency is held as a Provider and resolved lazily on each get(), not once when the
   * graph is set up.
   */
  public final Provider<BenefitsFactory> benefitsFactoryProvider;

  public final Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider;

  public BenefitPagesFactoryImpl_Factory(Provider<BenefitsFactory> benefitsFactoryProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider) {
    this.benefitsFactoryProvider = benefitsFactoryProvider;
    this.backgroundWrapperListItemFactoryProvider = backgroundWrapperListItemFactoryProvider;
  }

  @Override
  public BenefitPagesFactoryImpl get() {
    // Both providers are called in argument order, benefits first and then the background wrapper,
    // on every call.
    return newInstance(benefitsFactoryProvider.get(), backgroundWrapperListItemFactoryProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor and keeps both providers unresolved.
   */
  public static BenefitPagesFactoryImpl_Factory create(Provider<BenefitsFactory> benefitsFactoryProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider) {
    return new BenefitPagesFactoryImpl_Factory(benefitsFactoryProvider, backgroundWrapperListItemFactoryProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved and skips the providers; get()
   * delegates here, so construction lives in one place.
   */
  public static BenefitPagesFactoryImpl newInstance(BenefitsFactory benefitsFactory,
      BackgroundWrapperListItemFactory backgroundWrapperListItemFactory) {
    return new BenefitPagesFactoryImpl(benefitsFactory, backgroundWrapperListItemFactory);
  }
}
