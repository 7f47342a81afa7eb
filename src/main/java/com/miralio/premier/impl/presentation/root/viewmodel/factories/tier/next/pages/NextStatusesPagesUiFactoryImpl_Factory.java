/*
 * Lets Dagger build NextStatusesPagesUiFactoryImpl, whose only dependency is a
 * NextQuarterTierUiModelFactory. The graph calls create with a provider for that dependency. get
 * then resolves the provider and passes the result through newInstance to the constructor, giving
 * a new pages factory on each call.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.pages;

import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.NextQuarterTierUiModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NextStatusesPagesUiFactoryImpl_Factory implements Factory<NextStatusesPagesUiFactoryImpl> {
  public final Provider<NextQuarterTierUiModelFactory> tierUiModelFactoryProvider;

  public NextStatusesPagesUiFactoryImpl_Factory(
      Provider<NextQuarterTierUiModelFactory> tierUiModelFactoryProvider) {
    this.tierUiModelFactoryProvider = tierUiModelFactoryProvider;
  }

  @Override
  public NextStatusesPagesUiFactoryImpl get() {
    // The tier model factory is fetched on each call rather than when this factory is created, so
    // it is not resolved until a pages factory is actually requested.
    return newInstance(tierUiModelFactoryProvider.get());
  }

  public static NextStatusesPagesUiFactoryImpl_Factory create(
      Provider<NextQuarterTierUiModelFactory> tierUiModelFactoryProvider) {
    return new NextStatusesPagesUiFactoryImpl_Factory(tierUiModelFactoryProvider);
  }

  public static NextStatusesPagesUiFactoryImpl newInstance(
      NextQuarterTierUiModelFactory tierUiModelFactory) {
    return new NextStatusesPagesUiFactoryImpl(tierUiModelFactory);
  }
}
