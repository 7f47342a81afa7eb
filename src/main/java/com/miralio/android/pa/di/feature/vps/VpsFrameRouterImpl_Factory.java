/*
 * Dagger factory that makes a new VpsFrameRouterImpl around a Navigator on every get(), with no
 * caching of its own.
 */
package com.miralio.android.pa.di.feature.vps;

import com.miralio.android.pa.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VpsFrameRouterImpl_Factory implements Factory<VpsFrameRouterImpl> {
  public final Provider<Navigator> navigatorProvider;

  public VpsFrameRouterImpl_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VpsFrameRouterImpl get() {
    // The Navigator is fetched from its provider on each call, so whether routers share one
    // Navigator depends on how that provider is bound.
    return newInstance(navigatorProvider.get());
  }

  public static VpsFrameRouterImpl_Factory create(Provider<Navigator> navigatorProvider) {
    return new VpsFrameRouterImpl_Factory(navigatorProvider);
  }

  public static VpsFrameRouterImpl newInstance(Navigator navigator) {
    return new VpsFrameRouterImpl(navigator);
  }
}
