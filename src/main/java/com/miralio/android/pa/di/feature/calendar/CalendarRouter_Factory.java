/*
 * Builds CalendarRouter objects for Dagger from a Navigator. get() asks the stored provider for
 * one and passes it to newInstance, which callers that already hold a Navigator can also use
 * directly.
 */
package com.miralio.android.pa.di.feature.calendar;

import com.miralio.android.pa.navigation.Navigator;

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
public final class CalendarRouter_Factory implements Factory<CalendarRouter> {
  public final Provider<Navigator> navigatorProvider;

  public CalendarRouter_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CalendarRouter get() {
    // The Navigator is read at each call rather than when the factory is made, and a new router is
    // built every time.
    return newInstance(navigatorProvider.get());
  }

  public static CalendarRouter_Factory create(Provider<Navigator> navigatorProvider) {
    return new CalendarRouter_Factory(navigatorProvider);
  }

  public static CalendarRouter newInstance(Navigator navigator) {
    return new CalendarRouter(navigator);
  }
}
