/*
 * Supplies NextTiersUiModelFactoryImpl objects to Dagger, each built around one
 * NextStatusesPagesUiFactory taken from the stored provider when get() runs. create() only stores
 * the provider, and newInstance() takes the dependency directly.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.list;

import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.pages.NextStatusesPagesUiFactory;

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
public final class NextTiersUiModelFactoryImpl_Factory implements Factory<NextTiersUiModelFactoryImpl> {
  public final Provider<NextStatusesPagesUiFactory> nextStatusesPagesUiFactoryProvider;

  public NextTiersUiModelFactoryImpl_Factory(
      Provider<NextStatusesPagesUiFactory> nextStatusesPagesUiFactoryProvider) {
    this.nextStatusesPagesUiFactoryProvider = nextStatusesPagesUiFactoryProvider;
  }

  @Override
  public NextTiersUiModelFactoryImpl get() {
    // The provider is consulted on each call rather than once in the constructor. The lookup of
    // the pages factory therefore waits until a NextTiersUiModelFactoryImpl is requested, and a
    // new one is built every time.
    return newInstance(nextStatusesPagesUiFactoryProvider.get());
  }

  public static NextTiersUiModelFactoryImpl_Factory create(
      Provider<NextStatusesPagesUiFactory> nextStatusesPagesUiFactoryProvider) {
    return new NextTiersUiModelFactoryImpl_Factory(nextStatusesPagesUiFactoryProvider);
  }

  public static NextTiersUiModelFactoryImpl newInstance(
      NextStatusesPagesUiFactory nextStatusesPagesFactory) {
    return new NextTiersUiModelFactoryImpl(nextStatusesPagesFactory);
  }
}
