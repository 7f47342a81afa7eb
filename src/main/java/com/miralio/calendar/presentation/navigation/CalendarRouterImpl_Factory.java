/*
 * Builds CalendarRouterImpl objects by keeping a Provider of CalendarNavigator; each get call asks
 * that provider for a navigator and passes it through newInstance into the router's constructor.
 */
package com.miralio.calendar.presentation.navigation;

import com.miralio.features.calendar.api.CalendarNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarRouterImpl_Factory implements Factory<CalendarRouterImpl> {
  public final Provider<CalendarNavigator> navigatorProvider;

  public CalendarRouterImpl_Factory(Provider<CalendarNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CalendarRouterImpl get() {
    // A navigator is requested on every call, so whether several routers share one depends on how
    // the provider is scoped, not on this factory.
    return newInstance(navigatorProvider.get());
  }

  public static CalendarRouterImpl_Factory create(Provider<CalendarNavigator> navigatorProvider) {
    return new CalendarRouterImpl_Factory(navigatorProvider);
  }

  public static CalendarRouterImpl newInstance(CalendarNavigator navigator) {
    return new CalendarRouterImpl(navigator);
  }
}
