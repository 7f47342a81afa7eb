/*
 * Sets the two injectable members of an existing TabNewsFragment. Each injectMembers call reads
 * one value from each stored provider. The child fragment injector is passed to the
 * DaggerViewBindingFragment injector for the base-class field, and then the fragment's factory
 * field is assigned through injectFactory.
 */
package com.miralio.android.pa.presentation.tabs.news;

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
public final class TabNewsFragment_MembersInjector implements MembersInjector<TabNewsFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public TabNewsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TabNewsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new TabNewsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TabNewsFragment instance) {
        // Calling injectMembers again on the same fragment overwrites both fields with fresh
        // provider results.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.tabs.news.TabNewsFragment.factory")
    public static void injectFactory(TabNewsFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }
}
