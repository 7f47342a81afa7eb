/*
 * Completes a PerformanceSelectAccountsDialog that already exists by writing a view-model factory,
 * a child-fragment injector, coroutine dispatchers and a badge inflater into it. create or the
 * constructor keeps four providers. Later, injectMembers pulls one value from each provider and
 * hands it to a static setter, one setter per field. The static setters can also be called one at
 * a time, with values that do not come from any provider.
 */
package com.miralio.features.performance.impl.presentation.account.views.fragments;

import app.base3.MapViewModelFactory;
import app.flow13.CoroutineDispatchers;
import badges.AccountTypesBadgeInflater;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the four injected fields of PerformanceSelectAccountsDialog after it is constructed. The
 * fields are assigned directly, so they cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PerformanceSelectAccountsDialog_MembersInjector implements MembersInjector<PerformanceSelectAccountsDialog> {
  public final Provider<MapViewModelFactory> viewModelFactoryProvider;

  // The value is written to the dialog's childFragmentInjector field; the dialog has no field
  // named after this provider.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  // This CoroutineDispatchers is imported from app.flow13. It is not the commons type the
  // select-account view model receives, so the component must bind this type in its own right.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AccountTypesBadgeInflater> badgeInflaterProvider;

  public PerformanceSelectAccountsDialog_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountTypesBadgeInflater> badgeInflaterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.badgeInflaterProvider = badgeInflaterProvider;
  }

  // Returns the MembersInjector interface rather than the concrete class, so callers depend only
  // on injectMembers. The concrete class stays public and can still be built through its
  // constructor.
  public static MembersInjector<PerformanceSelectAccountsDialog> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountTypesBadgeInflater> badgeInflaterProvider) {
    return new PerformanceSelectAccountsDialog_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider, dispatchersProvider, badgeInflaterProvider);
  }

  @Override
  public void injectMembers(PerformanceSelectAccountsDialog instance) {
    // viewModelFactory is set before childFragmentInjector, dispatchers and badgeInflater, and all
    // are set before this returns. Each call asks the providers again rather than reusing earlier
    // values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If a provider throws from here on, viewModelFactory is already set but the later fields stay
    // as they were. The dialog can therefore end up only partly injected.
    injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectBadgeInflater(instance, badgeInflaterProvider.get());
  }

  // The annotation records the fully qualified dialog field that this setter writes.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog.viewModelFactory")
  public static void injectViewModelFactory(PerformanceSelectAccountsDialog instance,
      MapViewModelFactory viewModelFactory) {
    // A plain field write with no null check: passing null overwrites what the dialog held, and
    // each later call replaces the previous value.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog.childFragmentInjector")
  public static void injectChildFragmentInjector(PerformanceSelectAccountsDialog instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog.dispatchers")
  public static void injectDispatchers(PerformanceSelectAccountsDialog instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog.badgeInflater")
  public static void injectBadgeInflater(PerformanceSelectAccountsDialog instance,
      AccountTypesBadgeInflater badgeInflater) {
    instance.badgeInflater = badgeInflater;
  }
}
