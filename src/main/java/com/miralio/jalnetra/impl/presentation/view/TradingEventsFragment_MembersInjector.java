/*
 * Fills the injected fields of a TradingEventsFragment after it has been constructed. The
 * constructor or create() stores two providers, and injectMembers takes one value from each and
 * writes it into the given fragment. The child-fragment injector goes through the base fragment's
 * own injector helper, and the view-model factory is assigned directly to the fragment's field.
 */
package com.miralio.jalnetra.impl.presentation.view;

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
public final class TradingEventsFragment_MembersInjector implements MembersInjector<TradingEventsFragment> {

    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<ViewModelFactory> factoryProvider;

    public TradingEventsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> factoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<TradingEventsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> factoryProvider) {
        return new TradingEventsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(TradingEventsFragment instance) {
        // The providers are queried on each call, so an unscoped provider gives each injected
        // fragment its own object. The base-class field is filled before the fragment's own field.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Static so that a component can assign the field without building an injector; the annotation
     * names the exact field this method writes.
     */
    @InjectedFieldSignature("com.miralio.jalnetra.impl.presentation.view.TradingEventsFragment.factory")
    public static void injectFactory(TradingEventsFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }
}
