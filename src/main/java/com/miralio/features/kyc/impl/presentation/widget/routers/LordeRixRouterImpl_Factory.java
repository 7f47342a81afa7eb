package com.miralio.features.kyc.impl.presentation.widget.routers;

import com.miralio.features.kyc.api.presentation.KycScreenNavigator;
import com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() creates a new router bound to whatever LordeRixFragment the provider
 * yields at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LordeRixRouterImpl_Factory implements Factory<LordeRixRouterImpl> {
  public final Provider<LordeRixFragment> fragmentProvider;

  public final Provider<KycScreenNavigator> screenNavigatorProvider;

  public LordeRixRouterImpl_Factory(Provider<LordeRixFragment> fragmentProvider,
      Provider<KycScreenNavigator> screenNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public LordeRixRouterImpl get() {
    return newInstance(fragmentProvider.get(), screenNavigatorProvider.get());
  }

  public static LordeRixRouterImpl_Factory create(Provider<LordeRixFragment> fragmentProvider,
      Provider<KycScreenNavigator> screenNavigatorProvider) {
    return new LordeRixRouterImpl_Factory(fragmentProvider, screenNavigatorProvider);
  }

  /**
   * Builds the router from a fragment and navigator already in hand. The argument order follows
   * the LordeRixRouterImpl constructor.
   */
  public static LordeRixRouterImpl newInstance(LordeRixFragment fragment,
      KycScreenNavigator screenNavigator) {
    return new LordeRixRouterImpl(fragment, screenNavigator);
  }
}
