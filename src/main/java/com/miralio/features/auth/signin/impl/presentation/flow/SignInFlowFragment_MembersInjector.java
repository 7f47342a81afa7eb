/*
 * Injects a SignInFlowFragment with four values. The first is the child-fragment injector declared
 * in its base fragment. The others are a RouterProvider, a SignInRouter and a ViewModelFactory.
 * injectMembers resolves each provider once per call. It hands the inherited field to
 * DaggerBaseFragment_MembersInjector and sets the fragment's own three fields through the static
 * setters here. Those setters write fields directly, so the fields must be reachable from this
 * package. They are populated only after injectMembers returns.
 */
package com.miralio.features.auth.signin.impl.presentation.flow;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.auth.signin.impl.presentation.routers.RouterProvider;
import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
                                  "unchecked",
                                  "rawtypes"
                          })
public final class SignInFlowFragment_MembersInjector implements MembersInjector<SignInFlowFragment> {
    // Supplies the DispatchingAndroidInjector the fragment uses for its child fragments. It is
    // written by the base class's injector, not by a setter in this class.
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<RouterProvider> routerProviderProvider;

    public final Provider<SignInRouter> signInRouterProvider;

    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public SignInFlowFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<RouterProvider> routerProviderProvider,
            Provider<SignInRouter> signInRouterProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.routerProviderProvider = routerProviderProvider;
        this.signInRouterProvider = signInRouterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SignInFlowFragment instance) {
        // The base-class field is injected before the fragment's own fields. The remaining three
        // follow the order of the providers.
        DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectRouterProvider(instance, routerProviderProvider.get());
        injectRouter(instance, signInRouterProvider.get());
        // Each call pulls a fresh value from every provider, so injecting the same fragment twice
        // replaces all four fields.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    // Stores the four providers in constructor order without calling any of them; resolution waits
    // for injectMembers.
    public static MembersInjector<SignInFlowFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<RouterProvider> routerProviderProvider,
            Provider<SignInRouter> signInRouterProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new SignInFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProviderProvider, signInRouterProvider, viewModelFactoryProvider);
    }

    // Plain assignment with no null check; a null RouterProvider would be stored as given.
    @InjectedFieldSignature("com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment.routerProvider")
    public static void injectRouterProvider(SignInFlowFragment instance,
                                            RouterProvider routerProvider) {
        instance.routerProvider = routerProvider;
    }

    // The SignInRouter here comes from its own binding, separate from the RouterProvider set
    // above.
    @InjectedFieldSignature("com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment.router")
    public static void injectRouter(SignInFlowFragment instance, SignInRouter router) {
        instance.router = router;
    }

    // Sets only the factory. No view model is created during injection.
    @InjectedFieldSignature("com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment.viewModelFactory")
    public static void injectViewModelFactory(SignInFlowFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
