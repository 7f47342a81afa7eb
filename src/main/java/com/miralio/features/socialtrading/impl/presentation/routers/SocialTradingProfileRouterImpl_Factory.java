/*
 * Builds SocialTradingProfileRouterImpl for Dagger from a CurrentActivityProvider and a
 * SocialTradingNavigator. create stores the two providers, and get resolves them on each call and
 * forwards them to newInstance, which runs the router's constructor.
 */
package com.miralio.features.socialtrading.impl.presentation.routers;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.socialtrading.api.SocialTradingNavigator;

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
    "rawtypes"
})
public final class SocialTradingProfileRouterImpl_Factory implements Factory<SocialTradingProfileRouterImpl> {
  // Provider of the CurrentActivityProvider object itself. It is unwrapped once per get, and the
  // router holds the resulting object.
  public final Provider<CurrentActivityProvider> activityProvider;

  public final Provider<SocialTradingNavigator> navigatorProvider;

  public SocialTradingProfileRouterImpl_Factory(Provider<CurrentActivityProvider> activityProvider,
      Provider<SocialTradingNavigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SocialTradingProfileRouterImpl get() {
    return newInstance(activityProvider.get(), navigatorProvider.get());
  }

  public static SocialTradingProfileRouterImpl_Factory create(
      Provider<CurrentActivityProvider> activityProvider,
      Provider<SocialTradingNavigator> navigatorProvider) {
    return new SocialTradingProfileRouterImpl_Factory(activityProvider, navigatorProvider);
  }

  // Direct construction path without providers; its argument order mirrors the router constructor.
  public static SocialTradingProfileRouterImpl newInstance(CurrentActivityProvider activityProvider,
      SocialTradingNavigator navigator) {
    return new SocialTradingProfileRouterImpl(activityProvider, navigator);
  }
}
