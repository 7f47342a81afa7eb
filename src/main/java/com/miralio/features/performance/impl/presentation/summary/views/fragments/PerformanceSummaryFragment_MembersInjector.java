package com.miralio.features.performance.impl.presentation.summary.views.fragments;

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

/**
 * Sets the four injectable members of an existing PerformanceSummaryFragment. The fragment itself
 * is created elsewhere.
 */
@QualifierMetadata
@DaggerGenerated
public final class PerformanceSummaryFragment_MembersInjector implements MembersInjector<PerformanceSummaryFragment> {
    public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<PerformanceRouter> routerProvider;

    /**
     * Parameter order is child injector, view model factory, router, bus, not the field order.
     * create passes them through unchanged, so callers must keep this order.
     */
    public PerformanceSummaryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<PerformanceRouter> provider3, Provider<AccountsListFlowBus> provider4) {
        this.childFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.routerProvider = provider3;
        this.accountsListFlowBusProvider = provider4;
    }

    public static MembersInjector<PerformanceSummaryFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<PerformanceRouter> provider3, Provider<AccountsListFlowBus> provider4) {
        return new PerformanceSummaryFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PerformanceSummaryFragment performanceSummaryFragment) {
        // The base-class field is set first, then the fragment's own fields in a fixed order.
        // Every get() runs once per call, so a new fragment instance can receive new objects.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(performanceSummaryFragment, this.childFragmentInjectorProvider.get());
        injectFactory(performanceSummaryFragment, this.viewModelFactoryProvider.get());
        injectRouter(performanceSummaryFragment, this.routerProvider.get());
        injectAccountsListFlowBus(performanceSummaryFragment, this.accountsListFlowBusProvider.get());
    }

    @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment.accountsListFlowBus")
    public static void injectAccountsListFlowBus(PerformanceSummaryFragment performanceSummaryFragment, AccountsListFlowBus accountsListFlowBus) {
        // Direct field writes need accountsListFlowBus, factory and router to stay non-private and
        // visible from this package.
        performanceSummaryFragment.accountsListFlowBus = accountsListFlowBus;
    }

    @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment.factory")
    public static void injectFactory(PerformanceSummaryFragment performanceSummaryFragment, ViewModelFactory viewModelFactory) {
        performanceSummaryFragment.factory = viewModelFactory;
    }

    @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment.router")
    public static void injectRouter(PerformanceSummaryFragment performanceSummaryFragment, PerformanceRouter performanceRouter) {
        performanceSummaryFragment.router = performanceRouter;
    }
}
