/*
 * Fills the injectable fields of an existing ActivationFlowFragment: the child fragment injector
 * inherited through DaggerBaseDialogFragment_MembersInjector, an ActivationRouter, and a
 * RouterHolder chosen under the Verificator qualifier. injectMembers resolves the three providers
 * in that order and writes each value into its field.
 */
package com.miralio.features.welnelia.activation.impl.presentation.views;

import com.miralio.core.presentation.di.DaggerBaseDialogFragment_MembersInjector;
import com.miralio.features.welnelia.activation.impl.presentation.di.Verificator;
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter;
import com.miralio.navigation.api.RouterHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
        "com.miralio.features.welnelia.activation.impl.presentation.di.Verificator"
})
public final class ActivationFlowFragment_MembersInjector implements MembersInjector<ActivationFlowFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public final Provider<ActivationRouter> routerProvider;

    // Must be backed by the RouterHolder bound with the Verificator qualifier, as recorded by the
    // annotation on injectRouterHolder and by the class metadata. An unqualified RouterHolder
    // binding is a different key and would not satisfy it.
    public final Provider<RouterHolder> routerHolderProvider;

    public ActivationFlowFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ActivationRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.routerProvider = routerProvider;
        this.routerHolderProvider = routerHolderProvider;
    }

    public static MembersInjector<ActivationFlowFragment> create(
            Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<ActivationRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
        return new ActivationFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, routerHolderProvider);
    }

    @Override
    public void injectMembers(ActivationFlowFragment instance) {
        // The dialog fragment base's field is set first, before the router and the router holder;
        // each provider is resolved once per call.
        DaggerBaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectRouter(instance, routerProvider.get());
        injectRouterHolder(instance, routerHolderProvider.get());
    }

    @InjectedFieldSignature("com.miralio.features.welnelia.activation.impl.presentation.views.ActivationFlowFragment.router")
    public static void injectRouter(ActivationFlowFragment instance, ActivationRouter router) {
        // Direct assignment, so the router field cannot be private and must be writable from this
        // same-package class.
        instance.router = router;
    }

    @Verificator
    @InjectedFieldSignature("com.miralio.features.welnelia.activation.impl.presentation.views.ActivationFlowFragment.routerHolder")
    public static void injectRouterHolder(ActivationFlowFragment instance, RouterHolder routerHolder) {
        instance.routerHolder = routerHolder;
    }
}
