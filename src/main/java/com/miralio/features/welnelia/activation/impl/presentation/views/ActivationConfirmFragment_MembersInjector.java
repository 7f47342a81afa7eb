/*
 * Fills the injectable fields of an already created ActivationConfirmFragment rather than
 * constructing it. injectMembers first sets the child fragment injector through
 * DaggerBaseFragment_MembersInjector. It then sets the WebViewThemeSwitcher, the
 * MfpWebViewInflater and the ViewModelFactory, each through a static helper that assigns one
 * field. The static helpers can also be called on their own to set a single field. The fragment's
 * fields stay unset until injectMembers or those helpers run.
 */
package com.miralio.features.welnelia.activation.impl.presentation.views;

import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater;
import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivationConfirmFragment_MembersInjector implements MembersInjector<ActivationConfirmFragment> {
    /**
     * Feeds the child fragment injector field, which the base fragment's injector sets rather than
     * a helper in this class.
     */
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider;

    public final Provider<MfpWebViewInflater> mfpWebViewInflaterProvider;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ActivationConfirmFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
            Provider<MfpWebViewInflater> mfpWebViewInflaterProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.webViewThemeSwitcherProvider = webViewThemeSwitcherProvider;
        this.mfpWebViewInflaterProvider = mfpWebViewInflaterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ActivationConfirmFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<WebViewThemeSwitcher> webViewThemeSwitcherProvider,
            Provider<MfpWebViewInflater> mfpWebViewInflaterProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ActivationConfirmFragment_MembersInjector(childFragmentInjectorProvider, webViewThemeSwitcherProvider, mfpWebViewInflaterProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ActivationConfirmFragment instance) {
        // The inherited base class member is set before this class's own fields, and each provider
        // is resolved exactly once per call. Calling injectMembers again overwrites every field
        // with freshly resolved values.
        DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectWebViewThemeSwitcher(instance, webViewThemeSwitcherProvider.get());
        injectMfpWebViewInflater(instance, mfpWebViewInflaterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so the target field in ActivationConfirmFragment cannot be
     * private and must be visible to this class in the same package. The signature annotation
     * records which field is written.
     */
    @InjectedFieldSignature("com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment.mfpWebViewInflater")
    public static void injectMfpWebViewInflater(ActivationConfirmFragment instance,
                                                MfpWebViewInflater mfpWebViewInflater) {
        instance.mfpWebViewInflater = mfpWebViewInflater;
    }

    @InjectedFieldSignature("com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment.viewModelFactory")
    public static void injectViewModelFactory(ActivationConfirmFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment.webViewThemeSwitcher")
    public static void injectWebViewThemeSwitcher(ActivationConfirmFragment instance,
                                                  WebViewThemeSwitcher webViewThemeSwitcher) {
        instance.webViewThemeSwitcher = webViewThemeSwitcher;
    }
}
