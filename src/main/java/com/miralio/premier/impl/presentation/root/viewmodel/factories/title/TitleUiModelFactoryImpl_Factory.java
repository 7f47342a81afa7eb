/*
 * Provides TitleUiModelFactoryImpl objects, each built around a PremierStringsProvider obtained
 * from the injected provider. create stores the provider, and get resolves it and calls
 * newInstance, which runs the constructor.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.title;

import com.miralio.premier.api.PremierStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TitleUiModelFactoryImpl_Factory implements Factory<TitleUiModelFactoryImpl> {
  public final Provider<PremierStringsProvider> stringsProvider;

  public TitleUiModelFactoryImpl_Factory(Provider<PremierStringsProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public TitleUiModelFactoryImpl get() {
    // No caching happens here, so repeated calls yield separate TitleUiModelFactoryImpl objects,
    // each given whatever the strings provider returns at that moment.
    return newInstance(stringsProvider.get());
  }

  public static TitleUiModelFactoryImpl_Factory create(
      Provider<PremierStringsProvider> stringsProvider) {
    return new TitleUiModelFactoryImpl_Factory(stringsProvider);
  }

  public static TitleUiModelFactoryImpl newInstance(PremierStringsProvider stringsProvider) {
    return new TitleUiModelFactoryImpl(stringsProvider);
  }
}
