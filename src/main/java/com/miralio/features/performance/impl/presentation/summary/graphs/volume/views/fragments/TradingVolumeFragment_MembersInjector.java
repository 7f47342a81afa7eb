package com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing TradingVolumeFragment from three providers. It never
 * creates the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class TradingVolumeFragment_MembersInjector implements MembersInjector<TradingVolumeFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<AppAnalytics> appAnalyticsProvider;

    public TradingVolumeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<AppAnalytics> provider3) {
        this.childFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.appAnalyticsProvider = provider3;
    }

    public static MembersInjector<TradingVolumeFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory> provider2, Provider<AppAnalytics> provider3) {
        return new TradingVolumeFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TradingVolumeFragment tradingVolumeFragment) {
        // The base-class child injector is set before this fragment's own fields. Each provider's
        // get() runs once per injectMembers call.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(tradingVolumeFragment, this.childFragmentInjectorProvider.get());
        injectFactory(tradingVolumeFragment, this.viewModelFactoryProvider.get());
        injectAppAnalytics(tradingVolumeFragment, this.appAnalyticsProvider.get());
    }

    /**
     * The annotation value names the field this method writes, so it must follow any rename of
     * that field.
     */
    @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment.appAnalytics")
    public static void injectAppAnalytics(TradingVolumeFragment tradingVolumeFragment, AppAnalytics appAnalytics) {
        // A plain assignment, so the field cannot be private and must stay reachable from this
        // package.
        tradingVolumeFragment.appAnalytics = appAnalytics;
    }

    @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment.factory")
    public static void injectFactory(TradingVolumeFragment tradingVolumeFragment, ViewModelFactory viewModelFactory) {
        tradingVolumeFragment.factory = viewModelFactory;
    }
}
