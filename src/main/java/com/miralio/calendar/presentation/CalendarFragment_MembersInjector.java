/*
 * Fills the injectable fields of a CalendarFragment after the fragment has been constructed.
 * injectMembers first hands the child fragment injector to the base-class injector, then sets
 * calendarContext, factory and router through the static field setters. Each dependency is pulled
 * from its provider at injection time, so two fragments may receive different objects, depending
 * on how those providers are scoped. The static setters can also be called on their own to assign
 * a single field.
 */
package com.miralio.calendar.presentation;

import com.miralio.calendar.presentation.navigation.CalendarRouter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.calendar.api.CalendarContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  /**
   * This value fills a base-class field rather than a CalendarFragment field, and it is passed
   * through DaggerViewBindingFragment_MembersInjector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<CalendarContext> calendarContextProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<CalendarRouter> routerProvider;

  public CalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<CalendarRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.calendarContextProvider = calendarContextProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<CalendarRouter> routerProvider) {
    return new CalendarFragment_MembersInjector(childFragmentInjectorProvider, calendarContextProvider, factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The base-class field is set before the subclass fields. If any provider throws, injection
    // stops there and the later fields stay unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCalendarContext(instance, calendarContextProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation names the exact target field. The setter writes to it directly, so the field
   * must be visible from this package.
   */
  @InjectedFieldSignature("com.miralio.calendar.presentation.CalendarFragment.calendarContext")
  public static void injectCalendarContext(CalendarFragment instance,
      CalendarContext calendarContext) {
    instance.calendarContext = calendarContext;
  }

  @InjectedFieldSignature("com.miralio.calendar.presentation.CalendarFragment.factory")
  public static void injectFactory(CalendarFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.calendar.presentation.CalendarFragment.router")
  public static void injectRouter(CalendarFragment instance, CalendarRouter router) {
    instance.router = router;
  }
}
