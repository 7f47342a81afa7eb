/*
 * Dagger factory that builds BenefitsFactoryImpl from a DrawableProvider and a
 * PremierStringsProvider, looked up from their providers on each get().
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel.factories.benefits;

import com.miralio.premier.api.PremierStringsProvider;
import com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable.DrawableProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsFactoryImpl_Factory implements Factory<BenefitsFactoryImpl> {
  public final Provider<DrawableProvider> drawableProvider;

  public final Provider<PremierStringsProvider> stringsProvider;

  public BenefitsFactoryImpl_Factory(Provider<DrawableProvider> drawableProvider,
      Provider<PremierStringsProvider> stringsProvider) {
    this.drawableProvider = drawableProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public BenefitsFactoryImpl get() {
    // Drawables are resolved first, then strings, matching the constructor. Every call returns a
    // new BenefitsFactoryImpl because the factory keeps no instance of its own.
    return newInstance(drawableProvider.get(), stringsProvider.get());
  }

  public static BenefitsFactoryImpl_Factory create(Provider<DrawableProvider> drawableProvider,
      Provider<PremierStringsProvider> stringsProvider) {
    return new BenefitsFactoryImpl_Factory(drawableProvider, stringsProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies, with no provider lookup.
   */
  public static BenefitsFactoryImpl newInstance(DrawableProvider drawableProvider,
      PremierStringsProvider stringsProvider) {
    return new BenefitsFactoryImpl(drawableProvider, stringsProvider);
  }
}
