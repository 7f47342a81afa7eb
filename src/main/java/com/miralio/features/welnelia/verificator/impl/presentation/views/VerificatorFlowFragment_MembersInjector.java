/*
 * Populates a VerificatorFlowFragment's injected fields: first the child-fragment injector through
 * the base-fragment injector, then the flow's VerificatorRouter and a RouterHolder. The
 * RouterHolder field carries the Verificator qualifier, so the holder comes from the
 * Verificator-qualified binding instead of an unqualified one. The same qualifier appears in the
 * class metadata.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.views;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.features.welnelia.verificator.impl.presentation.di.Verificator;
import com.miralio.features.welnelia.verificator.impl.presentation.routers.VerificatorRouter;
import com.miralio.navigation.api.RouterHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.miralio.features.welnelia.verificator.impl.presentation.di.Verificator")
@DaggerGenerated
public final class VerificatorFlowFragment_MembersInjector implements MembersInjector<VerificatorFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<VerificatorRouter> routerProvider;

  /**
   * Must yield the Verificator-qualified RouterHolder, matching the qualifier on the fragment's
   * field.
   */
  public final Provider<RouterHolder> routerHolderProvider;

  public VerificatorFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<VerificatorRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.routerProvider = routerProvider;
    this.routerHolderProvider = routerHolderProvider;
  }

  public static MembersInjector<VerificatorFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<VerificatorRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
    return new VerificatorFlowFragment_MembersInjector(dispatchingAndroidInjectorProvider, routerProvider, routerHolderProvider);
  }

  @Override
  public void injectMembers(VerificatorFlowFragment instance) {
    // Base-fragment members are set before the router fields so that supertype injection comes
    // before subtype injection, as JSR-330 requires.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The router and the holder are fetched separately; any link between them comes from their
    // bindings, not from this injector.
    injectRouter(instance, routerProvider.get());
    injectRouterHolder(instance, routerHolderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment.router")
  public static void injectRouter(VerificatorFlowFragment instance, VerificatorRouter router) {
    instance.router = router;
  }

  @Verificator
  @InjectedFieldSignature("com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment.routerHolder")
  public static void injectRouterHolder(VerificatorFlowFragment instance,
      RouterHolder routerHolder) {
    instance.routerHolder = routerHolder;
  }
}
