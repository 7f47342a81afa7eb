package com.miralio.android.pa.di.feature.kyc.widget;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The router takes the LordeRixFragment itself, resolved through its provider on each get(). It
 * gets whichever fragment the provider returns at call time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LordeRixRouterImpl_Factory implements Factory<LordeRixRouterImpl> {
  public final Provider<LordeRixFragment> lordeRixFragmentProvider;

  public final Provider<Navigator> navigatorProvider;

  public LordeRixRouterImpl_Factory(Provider<LordeRixFragment> lordeRixFragmentProvider,
      Provider<Navigator> navigatorProvider) {
    this.lordeRixFragmentProvider = lordeRixFragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LordeRixRouterImpl get() {
    return newInstance(lordeRixFragmentProvider.get(), navigatorProvider.get());
  }

  public static LordeRixRouterImpl_Factory create(
      Provider<LordeRixFragment> lordeRixFragmentProvider, Provider<Navigator> navigatorProvider) {
    return new LordeRixRouterImpl_Factory(lordeRixFragmentProvider, navigatorProvider);
  }

  /**
   * Hands the values by position to the LordeRixRouterImpl constructor, fragment first and
   * navigator second.
   */
  public static LordeRixRouterImpl newInstance(LordeRixFragment lordeRixFragment,
      Navigator navigator) {
    return new LordeRixRouterImpl(lordeRixFragment, navigator);
  }
}
