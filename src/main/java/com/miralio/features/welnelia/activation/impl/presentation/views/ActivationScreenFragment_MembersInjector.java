/*
 * Fills the two injectable fields of an existing ActivationScreenFragment. injectMembers sets the
 * inherited child fragment injector through DaggerBaseFragment_MembersInjector, then the
 * ViewModelFactory through injectViewModelFactory. Nothing is constructed here, because the
 * fragment exists before injection.
 */
package com.miralio.features.welnelia.activation.impl.presentation.views;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivationScreenFragment_MembersInjector implements MembersInjector<ActivationScreenFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ActivationScreenFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ActivationScreenFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ActivationScreenFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ActivationScreenFragment instance) {
        // The base class field is written first. Each call resolves both providers afresh, so a
        // second call replaces both fields.
        DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static and writes the field directly, so it can set just the factory without touching the
     * child injector. The field cannot be private for this same-package assignment.
     */
    @InjectedFieldSignature("com.miralio.features.welnelia.activation.impl.presentation.views.ActivationScreenFragment.viewModelFactory")
    public static void injectViewModelFactory(ActivationScreenFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
