/*
 * Fills the injectable fields of InstrumentGroupsFragment from five Providers captured at
 * creation. injectMembers first hands the child fragment injector to the base class's members
 * injector. It then writes the view model factory, the attrs, the router and the analytics object
 * straight into the fragment through the static inject methods. Every Provider is asked once per
 * injectMembers call. The fragment must therefore be injected before it reads any of these fields.
 */
package com.miralio.watchlist.presentation.groups;

import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.watchlist.presentation.navigation.WatchListRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentGroupsFragment_MembersInjector implements MembersInjector<InstrumentGroupsFragment> {
  // Goes to the base class's own injector rather than a field assigned here, because that field
  // belongs to DaggerViewBindingFragment.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InstrumentGroupsFragment.Attrs> attrsProvider;

  public final Provider<WatchListRouter> routerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public InstrumentGroupsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentGroupsFragment.Attrs> attrsProvider, Provider<WatchListRouter> routerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.attrsProvider = attrsProvider;
    this.routerProvider = routerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  // Returns the interface type so callers depend only on MembersInjector, not on this concrete
  // class.
  public static MembersInjector<InstrumentGroupsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentGroupsFragment.Attrs> attrsProvider, Provider<WatchListRouter> routerProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new InstrumentGroupsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, attrsProvider, routerProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(InstrumentGroupsFragment instance) {
    // The base-class member is set first, so everything the base class relies on is present before
    // the subclass fields are written.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAttrs(instance, attrsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  // Assigns the field directly, with no null check, so the field must be visible from this
  // package. A null argument is stored as is.
  @InjectedFieldSignature("com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment.factory")
  public static void injectFactory(InstrumentGroupsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment.attrs")
  public static void injectAttrs(InstrumentGroupsFragment instance, InstrumentGroupsFragment.Attrs attrs) {
    instance.attrs = attrs;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment.router")
  public static void injectRouter(InstrumentGroupsFragment instance, WatchListRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment.appAnalytics")
  public static void injectAppAnalytics(InstrumentGroupsFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
