/*
 * Injects a SignUpFlowFragment's members in a fixed order: the child fragment injector through the
 * shared view-binding fragment injector, then a SignUpRouter into router, then a RouterHolder into
 * routerHolder. Each value is read from a provider captured at construction, so each provider's
 * binding decides whether the fragment gets a shared or a new object. The qualifier metadata and
 * the SignUp annotation on injectRouterHolder mark the RouterHolder as the SignUp-qualified
 * binding, not an unqualified one.
 */
package com.miralio.features.signup.impl.presentation.flow.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.signup.impl.presentation.di.SignUp;
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter;
import com.miralio.navigation.api.RouterHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.miralio.features.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragment_MembersInjector implements MembersInjector<SignUpFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<SignUpRouter> routerProvider;

  public final Provider<RouterHolder> routerHolderProvider;

  public SignUpFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SignUpRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.routerProvider = routerProvider;
    this.routerHolderProvider = routerHolderProvider;
  }

  public static MembersInjector<SignUpFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SignUpRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
    return new SignUpFlowFragment_MembersInjector(dispatchingAndroidInjectorProvider, routerProvider, routerHolderProvider);
  }

  @Override
  public void injectMembers(SignUpFlowFragment instance) {
    // The inherited child fragment injector is set first, before either of the fragment's own
    // fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectRouterHolder(instance, routerHolderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment.router")
  public static void injectRouter(SignUpFlowFragment instance, SignUpRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment.routerHolder")
  @SignUp
  public static void injectRouterHolder(SignUpFlowFragment instance, RouterHolder routerHolder) {
    instance.routerHolder = routerHolder;
  }
}
