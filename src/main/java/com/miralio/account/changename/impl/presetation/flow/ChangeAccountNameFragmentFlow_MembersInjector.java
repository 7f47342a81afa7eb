/*
 * Fills the injectable fields of a ChangeAccountNameFragmentFlow from three providers: the child
 * fragment injector declared on its DaggerViewBindingFragment base, a ChangeAccountNameRouterImpl
 * router and a RouterProvider. injectMembers draws one value from each provider per call and hands
 * it to a static setter. The static setters can also be called directly with ready values.
 */
package com.miralio.account.changename.impl.presetation.flow;

import com.miralio.account.changename.impl.presetation.utils.ChangeAccountNameRouterImpl;
import com.miralio.account.changename.impl.presetation.utils.RouterProvider;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountNameFragmentFlow_MembersInjector implements MembersInjector<ChangeAccountNameFragmentFlow> {
    /**
     * Supplies the DispatchingAndroidInjector that is written through the base class's own members
     * injector, not by a setter in this class.
     */
    public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

    public final Provider<ChangeAccountNameRouterImpl> routerImplProvider;

    public final Provider<RouterProvider> routerProviderProvider;

    public ChangeAccountNameFragmentFlow_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
            Provider<ChangeAccountNameRouterImpl> routerImplProvider,
            Provider<RouterProvider> routerProviderProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.routerImplProvider = routerImplProvider;
        this.routerProviderProvider = routerProviderProvider;
    }

    public static MembersInjector<ChangeAccountNameFragmentFlow> create(
            Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
            Provider<ChangeAccountNameRouterImpl> routerImplProvider,
            Provider<RouterProvider> routerProviderProvider) {
        return new ChangeAccountNameFragmentFlow_MembersInjector(childInjectorProvider, routerImplProvider, routerProviderProvider);
    }

    @Override
    public void injectMembers(ChangeAccountNameFragmentFlow instance) {
        // Base class members are set first, then the fields declared on
        // ChangeAccountNameFragmentFlow. Each provider is queried on every call, so whether
        // instances are shared depends on the bindings behind them.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
        injectRouter(instance, routerImplProvider.get());
        injectRouterProvider(instance, routerProviderProvider.get());
    }

    @InjectedFieldSignature("com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow.router")
    public static void injectRouter(ChangeAccountNameFragmentFlow instance,
                                    ChangeAccountNameRouterImpl router) {
        // Direct assignment means the router field must be visible from this package. The value
        // passed in has the concrete type ChangeAccountNameRouterImpl.
        instance.router = router;
    }

    @InjectedFieldSignature("com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow.routerProvider")
    public static void injectRouterProvider(ChangeAccountNameFragmentFlow instance,
                                            RouterProvider routerProvider) {
        instance.routerProvider = routerProvider;
    }
}
