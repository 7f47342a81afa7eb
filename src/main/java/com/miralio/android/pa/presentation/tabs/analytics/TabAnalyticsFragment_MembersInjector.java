/*
 * Fills the injectable fields of a TabAnalyticsFragment that already exists, for Dagger's member
 * injection. Two providers are stored when the injector is built. Each injectMembers call takes
 * one value from each provider. The child fragment injector goes to the DaggerViewBindingFragment
 * injector, which sets the base-class field, and then the fragment's own factory field is set.
 */
package com.miralio.android.pa.presentation.tabs.analytics;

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
public final class TabAnalyticsFragment_MembersInjector implements MembersInjector<TabAnalyticsFragment> {
    /**
     * Supplies the DispatchingAndroidInjector that is handed to the base-class injector, not
     * stored in a field declared by this fragment.
     */
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public TabAnalyticsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TabAnalyticsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new TabAnalyticsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TabAnalyticsFragment instance) {
        // The base-class field is set first. If this provider throws, factory keeps whatever it
        // held before.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.analytics.TabAnalyticsFragment.factory")
    public static void injectFactory(TabAnalyticsFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }
}
