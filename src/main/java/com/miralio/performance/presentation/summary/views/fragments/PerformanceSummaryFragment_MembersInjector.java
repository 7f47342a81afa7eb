/*
 * Sets the four injectable fields of a PerformanceSummaryFragment: the child-fragment injector
 * handled by DaggerViewBindingFragment, the view-model factory, the PerformanceRouter and the
 * AccountsListFlowBus. The constructor and create only store the providers. On each call,
 * injectMembers reads one value from each provider and hands it to the matching setter, starting
 * with the base-class field. The setters assign fields directly with no checks, so a second
 * injectMembers call replaces all four fields with whatever the providers return at that time.
 */
package com.miralio.performance.presentation.summary.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PerformanceSummaryFragment_MembersInjector implements MembersInjector<PerformanceSummaryFragment> {
  /**
   * Its value is passed to the DaggerViewBindingFragment injector rather than to a setter defined
   * in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PerformanceRouter> routerProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public PerformanceSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
  }

  public static MembersInjector<PerformanceSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    return new PerformanceSummaryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, accountsListFlowBusProvider);
  }

  @Override
  public void injectMembers(PerformanceSummaryFragment instance) {
    // None of the setters reads another field, so this order only decides which assignment happens
    // first; it does not change the result.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAccountsListFlowBus(instance, accountsListFlowBusProvider.get());
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment.factory")
  public static void injectFactory(PerformanceSummaryFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * The InjectedFieldSignature string names the exact fragment field this setter writes, so
   * renaming that field means changing both this string and the assignment.
   */
  @InjectedFieldSignature("com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment.router")
  public static void injectRouter(PerformanceSummaryFragment instance, PerformanceRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment.accountsListFlowBus")
  public static void injectAccountsListFlowBus(PerformanceSummaryFragment instance,
      AccountsListFlowBus accountsListFlowBus) {
    // Overwrites any bus already held by the fragment; a null argument is stored as is.
    instance.accountsListFlowBus = accountsListFlowBus;
  }
}
