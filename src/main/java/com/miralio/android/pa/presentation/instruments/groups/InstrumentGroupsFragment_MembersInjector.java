/*
 * Fills the injected fields of an InstrumentGroupsFragment: the child fragment injector, a
 * ViewModelFactory, the fragment's Attrs, a Navigator and AppAnalytics. injectMembers calls get()
 * on each stored provider in that order. Each value goes to a setter that writes one field, except
 * the child fragment injector, which DaggerViewBindingFragment_MembersInjector handles.
 */
package com.miralio.android.pa.presentation.instruments.groups;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentGroupsFragment_MembersInjector implements MembersInjector<InstrumentGroupsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * InstrumentGroupsFragment.Attrs is also a dependency of InstrumentGroupsViewModel_Factory, so
   * the fragment and its view model can receive the same Attrs when both are wired to one shared
   * provider.
   */
  public final Provider<InstrumentGroupsFragment.Attrs> attrsProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public InstrumentGroupsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentGroupsFragment.Attrs> attrsProvider,
      Provider<Navigator> navigatorProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.attrsProvider = attrsProvider;
    this.navigatorProvider = navigatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<InstrumentGroupsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstrumentGroupsFragment.Attrs> attrsProvider,
      Provider<Navigator> navigatorProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new InstrumentGroupsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, attrsProvider, navigatorProvider, appAnalyticsProvider);
  }

  /**
   * Runs get() once per provider on every call. An exception from one get() stops the sequence and
   * leaves the fields after it unset.
   */
  @Override
  public void injectMembers(InstrumentGroupsFragment instance) {
    // The child fragment injector is written before factory, attrs, navigator and appAnalytics.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectAttrs(instance, attrsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  /**
   * Writes the field named factory, not viewModelFactory, and the annotation string must name that
   * same field.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment.factory")
  public static void injectFactory(InstrumentGroupsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment.attrs")
  public static void injectAttrs(InstrumentGroupsFragment instance,
      InstrumentGroupsFragment.Attrs attrs) {
    instance.attrs = attrs;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment.navigator")
  public static void injectNavigator(InstrumentGroupsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Static, so a single field can be set without building the whole injector. The value is
   * assigned without a null check.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment.appAnalytics")
  public static void injectAppAnalytics(InstrumentGroupsFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
